package com.mineto.android.utils

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces loaded from assets, each file read once. [getTypeface] takes the asset path (e.g.
 * the value of R.string.font_file_nova_regular) and returns null when the asset cannot be loaded.
 */
object FontCache {

    private val fontCache = HashMap<String, Typeface>()

    fun getTypeface(context: Context, fontName: String): Typeface? {
        val cached = fontCache[fontName]
        if (cached != null) {
            return cached
        }
        val typeface: Typeface = try {
            Typeface.createFromAsset(context.assets, fontName)
        } catch (e: Exception) {
            // A failure is not cached, so a missing asset is tried again on every call.
            return null
        }
        fontCache[fontName] = typeface
        return typeface
    }
}
