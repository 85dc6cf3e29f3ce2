/*
 * Carries the four string navigation arguments for the DTH recharge screen and converts them to
 * and from a Bundle under fixed keys. toBundle and fromBundle must use identical key strings,
 * including the "operater_code" and "region_Code" spellings, or a round trip through a Bundle
 * fails.
 */
package com.mineto.android.recharge

import android.os.Bundle
import androidx.navigation.NavArgs

data class DTHRechargeFragmentArgs(
    val operaterCode:String,
    val regionCode:String,
    val operator:String,
    val region:String
) : NavArgs {
    /**
     * Writes each property under its key, so all four keys are always present because the
     * properties are non-null.
     */
    fun toBundle():Bundle{
        val result=Bundle()
        result.putString("operater_code",this.operaterCode)
        result.putString("region_Code",this.regionCode)
        result.putString("operator",this.operator)
        result.putString("region",this.region)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):DTHRechargeFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(DTHRechargeFragmentArgs::class.java.classLoader)
            var _arg: String?
            if (bundle.containsKey("operater_code")) {
                _arg = bundle.getString("operater_code")
                if (_arg == null)
                    throw IllegalArgumentException("Argument \"operater_code\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"operater_code\" is missing and does not have an android:defaultValue")
            var _arg1: String?
            if (bundle.containsKey("region_Code")) {
                _arg1 = bundle.getString("region_Code")
                if (_arg1 == null)
                    throw IllegalArgumentException("Argument \"region_Code\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"region_Code\" is missing and does not have an android:defaultValue")
            var _arg2: String?
            if (bundle.containsKey("operator")) {
                _arg2 = bundle.getString("operator")
                if (_arg2 == null)
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            var _arg3: String?
            if (bundle.containsKey("region")) {
                _arg3 = bundle.getString("region")
                if (_arg3 == null)
                    throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
            // Arguments are passed by position, so this order must match the constructor order:
            // operaterCode, regionCode, operator, region.
            return DTHRechargeFragmentArgs(_arg, _arg1, _arg2, _arg3)
        }
    }
}
