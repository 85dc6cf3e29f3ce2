/*
 * Maps a JSON object whose keys are short upper-case codes onto one nullable String property per
 * code, matched through Gson's @SerializedName. The class has only the implicit no-argument
 * constructor, so each property starts null. Because val properties have no setters, Gson writes
 * matching values straight into their backing fields. Keys missing from the JSON leave their
 * property null, and keys with no matching annotation are skipped. Nothing here reads or combines
 * the values, so callers read them one property at a time.
 */
package com.mineto.android.shopingCart.model.rajorpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equals, hashCode and toString come from Object, and
 * two instances parsed from identical JSON compare unequal.
 */
class RajorPayNetBanking {

    @SerializedName("ALLA")
    @Expose
    val aLLA: String? = null
    @SerializedName("BACB")
    @Expose
    val bACB: String? = null
    @SerializedName("CORP")
    @Expose
    val cORP: String? = null
    @SerializedName("FDRL")
    @Expose
    val fDRL: String? = null
    @SerializedName("JAKA")
    @Expose
    val jAKA: String? = null
    @SerializedName("KKBK")
    @Expose
    val kKBK: String? = null
    @SerializedName("RATN")
    @Expose
    val rATN: String? = null
    @SerializedName("TBSB")
    @Expose
    val tBSB: String? = null
    @SerializedName("TMBL")
    @Expose
    val tMBL: String? = null
    @SerializedName("ABPB")
    @Expose
    val aBPB: String? = null
    @SerializedName("AIRP")
    @Expose
    val aIRP: String? = null
    @SerializedName("AUBL")
    @Expose
    val aUBL: String? = null
    @SerializedName("BKDN")
    @Expose
    val bKDN: String? = null
    /**
     * Every property is String?, so a JSON null keeps it null and a number or boolean is taken as
     * its text by Gson's string handling. An object or array under the key makes parsing fail.
     */
    @SerializedName("HDFC")
    @Expose
    val hDFC: String? = null
    @SerializedName("IDFB")
    @Expose
    val iDFB: String? = null
    @SerializedName("KARB")
    @Expose
    val kARB: String? = null
    @SerializedName("KVBL")
    @Expose
    val kVBL: String? = null
    @SerializedName("NKGS")
    @Expose
    val nKGS: String? = null
    /**
     * RATN_C is a different key from RATN, and Gson matches keys exactly, so each value lands in
     * its own property and neither overwrites the other.
     */
    @SerializedName("RATN_C")
    @Expose
    val rATNC: String? = null
    @SerializedName("TJSB")
    @Expose
    val tJSB: String? = null
    @SerializedName("UTIB")
    @Expose
    val uTIB: String? = null
    @SerializedName("DBSS")
    @Expose
    val dBSS: String? = null
    @SerializedName("IBKL")
    @Expose
    val iBKL: String? = null
    @SerializedName("MAHB")
    @Expose
    val mAHB: String? = null
    @SerializedName("PMCB")
    @Expose
    val pMCB: String? = null
    @SerializedName("SBMY")
    @Expose
    val sBMY: String? = null
    @SerializedName("SVCB")
    @Expose
    val sVCB: String? = null
    @SerializedName("UTBI")
    @Expose
    val uTBI: String? = null
    @SerializedName("BBKM")
    @Expose
    val bBKM: String? = null
    @SerializedName("CBIN")
    @Expose
    val cBIN: String? = null
    @SerializedName("CNRB")
    @Expose
    val cNRB: String? = null
    @SerializedName("DEUT")
    @Expose
    val dEUT: String? = null
    @SerializedName("IOBA")
    @Expose
    val iOBA: String? = null
    @SerializedName("MSNU")
    @Expose
    val mSNU: String? = null
    @SerializedName("PSIB")
    @Expose
    val pSIB: String? = null
    @SerializedName("SBBJ")
    @Expose
    val sBBJ: String? = null
    @SerializedName("SCBL")
    @Expose
    val sCBL: String? = null
    @SerializedName("TNSC")
    @Expose
    val tNSC: String? = null
    @SerializedName("UCBA")
    @Expose
    val uCBA: String? = null

    /**
     * Property names only lower-case the first letter of the key. Renaming a property leaves
     * parsing unchanged because Gson reads the annotation, but editing the annotation string
     * changes which key fills it.
     */
    @SerializedName("VIJB")
    @Expose
    val vIJB: String? = null
    @SerializedName("ANDB")
    @Expose
    val aNDB: String? = null
    @SerializedName("CSBK")
    @Expose
    val cSBK: String? = null
    @SerializedName("DLXB")
    @Expose
    val dLXB: String? = null
    @SerializedName("INDB")
    @Expose
    val iNDB: String? = null
    @SerializedName("NESF")
    @Expose
    val nESF: String? = null
    /**
     * No property here is annotated with plain PUNB, so only the PUNB_R key is kept and a bare
     * PUNB key in the JSON is ignored.
     */
    @SerializedName("PUNB_R")
    @Expose
    val pUNBR: String? = null
    @SerializedName("SIBL")
    @Expose
    val sIBL: String? = null
    @SerializedName("SRCB")
    @Expose
    val sRCB: String? = null
    @SerializedName("SVCB_C")
    @Expose
    val sVCBC: String? = null
    @SerializedName("UBIN")
    @Expose
    val uBIN: String? = null
    @SerializedName("ANDB_C")
    @Expose
    val aNDBC: String? = null
    @SerializedName("CIUB")
    @Expose
    val cIUB: String? = null
    @SerializedName("DLXB_C")
    @Expose
    val dLXBC: String? = null
    @SerializedName("IDIB")
    @Expose
    val iDIB: String? = null
    @SerializedName("ORBC")
    @Expose
    val oRBC: String? = null
    @SerializedName("SBHY")
    @Expose
    val sBHY: String? = null
    @SerializedName("STBP")
    @Expose
    val sTBP: String? = null
    @SerializedName("YESB")
    @Expose
    val yESB: String? = null
    @SerializedName("BARB_R")
    @Expose
    val bARBR: String? = null
    @SerializedName("COSB")
    @Expose
    val cOSB: String? = null
    @SerializedName("DCBL")
    @Expose
    val dCBL: String? = null
    @SerializedName("JSBP")
    @Expose
    val jSBP: String? = null
    @SerializedName("SBIN")
    @Expose
    val sBIN: String? = null
    @SerializedName("YESB_C")
    @Expose
    val yESBC: String? = null
    @SerializedName("BDBL")
    @Expose
    val bDBL: String? = null
    @SerializedName("ESAF")
    @Expose
    val eSAF: String? = null
    @SerializedName("ICIC")
    @Expose
    val iCIC: String? = null
    @SerializedName("KCCB")
    @Expose
    val kCCB: String? = null
    @SerializedName("SBTR")
    @Expose
    val sBTR: String? = null
    @SerializedName("ZCBL")
    @Expose
    val zCBL: String? = null
    @SerializedName("BKID")
    @Expose
    val bKID: String? = null
    @SerializedName("ESFB")
    @Expose
    val eSFB: String? = null
    @SerializedName("KJSB")
    @Expose
    val kJSB: String? = null
    @SerializedName("SURY")
    @Expose
    val sURY: String? = null
    /**
     * Each serialized name must stay unique in this class, since Gson refuses a class that
     * declares two fields with the same JSON name. IBKL_C is therefore a separate key from IBKL.
     */
    @SerializedName("LAVB_C")
    @Expose
    val lAVBC: String? = null
    @SerializedName("IBKL_C")
    @Expose
    val iBKLC: String? = null
    @SerializedName("LAVB_R")
    @Expose
    val lAVBR: String? = null
    @SerializedName("SYNB")
    @Expose
    val sYNB: String? = null
    /**
     * Gson matches by name, so the order of declarations here and of keys in the JSON has no
     * effect on which property gets a value.
     */
    @SerializedName("VARA")
    @Expose
    val vARA: String? = null
}
