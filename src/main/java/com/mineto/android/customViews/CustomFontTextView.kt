/*
 * TextView whose typeface comes from FontCache. It uses the string resource font_file_nova_regular
 * when constructed in code, and otherwise the font attribute of the CustomFontTextView styleable
 * if the layout or style sets it. Without that attribute the inherited typeface stays.
 */
package com.mineto.android.customViews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.mineto.android.R
import com.mineto.android.utils.FontCache

class CustomFontTextView : TextView {
    constructor(context: Context) : super(context) {
        val fontName = context.getString(R.string.font_file_nova_regular)
        applyCustomFont(context, fontName)
    }

    // Index 0 is the font file attribute of the CustomFontTextView styleable
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        if (array.hasValue(0)) {
            val fontName = array.getString(0)
            fontName?.let { applyCustomFont(context, it) }
        }
        // Recycling returns the TypedArray to the framework; it happens after reading, on both
        // branches.
        array.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView, defStyle, 0)
        if (array.hasValue(0)) {
            val fontName = array.getString(0)
            fontName?.let { applyCustomFont(context, it) }
        }
        array.recycle()
    }

    private fun applyCustomFont(context: Context, fontName: String) {
        val customFont =
            FontCache.getTypeface(context, fontName)
        // The super constructor has already applied the layout's text style, so a bold layout
        // stays bold here; any other style, including bold italic, is reset to normal.
        val style = if (typeface != null && typeface.style == Typeface.BOLD) {
            Typeface.BOLD
        } else Typeface.NORMAL
        setTypeface(customFont, style)
    }
}
