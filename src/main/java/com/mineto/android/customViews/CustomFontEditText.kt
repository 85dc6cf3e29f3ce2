/*
 * EditText that swaps in a font looked up through FontCache. The font comes from the string
 * resource font_file_helvetica_regular when the view is built in code, or from the
 * CustomFontTextView styleable's font attribute when it is inflated. A null attribute value is
 * dropped before applyCustomFont, which carries the current bold setting over to the new typeface.
 */
package com.mineto.android.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import com.mineto.android.R
import com.mineto.android.utils.FontCache

class CustomFontEditText : EditText {
    constructor(context: Context) : super(context) {
        val fontName = context.getString(R.string.font_file_helvetica_regular)
        applyCustomFont(context, fontName)
    }

    // Index 0 is the font file attribute of the CustomFontTextView styleable
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        if (array.hasValue(0)) {
            val fontName = array.getString(0)
            fontName?.let { applyCustomFont(context, it) }
        }
        array.recycle()
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        // defStyle is passed as the default style attribute and 0 as the default style resource,
        // so a style can also supply the font attribute.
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
        // Only a style of exactly bold survives; italic or bold italic results in normal.
        val style = if (typeface != null && typeface.style == Typeface.BOLD) {
            Typeface.BOLD
        } else Typeface.NORMAL
        setTypeface(customFont, style)
    }
}
