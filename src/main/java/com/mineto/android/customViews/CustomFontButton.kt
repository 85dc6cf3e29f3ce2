/*
 * Button that replaces its typeface with a font named by a string resource or by the
 * CustomFontTextView styleable's font attribute, looked up through FontCache. Each constructor
 * resolves a font name and passes it to applyCustomFont. applyCustomFont keeps bold only when the
 * current typeface style is exactly bold.
 */
package com.mineto.android.customViews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button
import com.mineto.android.R
import com.mineto.android.utils.FontCache

class CustomFontButton : Button {
    constructor(context: Context) : super(context) {
        val fontName = context.getString(R.string.font_file_helvetica_regular)
        applyCustomFont(context, fontName)
    }

    // Index 0 is the font file attribute of the CustomFontTextView styleable
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The TypedArray must be recycled once it has been read, so recycle runs after the branch
        // whether or not the attribute is set.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        if (array.hasValue(0)) {
            val fontName = array.getString(0)
            applyCustomFont(context, fontName)
        }
        array.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView, defStyle, 0)
        if (array.hasValue(0)) {
            val fontName = array.getString(0)
            applyCustomFont(context, fontName)
        }
        array.recycle()
    }

    /**
     * A null or blank name leaves the inherited typeface alone. Bold italic (style 3) is not equal
     * to bold, so it becomes normal.
     */
    private fun applyCustomFont(context: Context, fontName: String?) {
        if (!fontName.isNullOrBlank()) {
            val customFont = FontCache.getTypeface(context, fontName)
            val style = if (typeface != null && typeface.style == Typeface.BOLD) {
                Typeface.BOLD
            } else Typeface.NORMAL
            setTypeface(customFont, style)
        }
    }
}
