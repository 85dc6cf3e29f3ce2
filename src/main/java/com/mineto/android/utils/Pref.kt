package com.mineto.android.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Session values (tokens, customer code, profile fields, cart count) kept in one
 * SharedPreferences file.
 */
object Pref {

    private const val PREF_NAME = "mineto_pref"
    private const val KEY_FIRST_TIME_LAUNCH = "is_first_time_launch"

    private fun getPreferences(context: Context): SharedPreferences {
        // The same file and MODE_PRIVATE are used for every key.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Returns [defValue] when the key is absent. Writing null with setString removes the key.
     */
    fun getString(context: Context, key: String, defValue: String): String? {
        return getPreferences(context).getString(key, defValue)
    }

    fun setString(context: Context, key: String, value: String?) {
        // apply() writes to disk in the background, but reads through this object see the value at
        // once.
        getPreferences(context).edit().putString(key, value).apply()
    }

    fun setBoolean(context: Context, key: String, value: Boolean) {
        getPreferences(context).edit().putBoolean(key, value).apply()
    }

    /**
     * Written false after a successful sign in; clearPref (logout) brings back the default true.
     */
    fun setFirstTimeLaunch(context: Context, isFirstTime: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_FIRST_TIME_LAUNCH, isFirstTime).apply()
    }

    fun isFirstTimeLaunch(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_FIRST_TIME_LAUNCH, true)
    }

    fun clearPref(context: Context) {
        // This removes every key, including the first-launch flag and the tokens.
        getPreferences(context).edit().clear().apply()
    }
}
