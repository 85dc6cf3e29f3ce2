package com.mineto.android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Blurs a bitmap in place with RenderScript: a copy shrunk by the scale factor is blurred with
 * the given radius and drawn back over the original at full size.
 */
class BlurTransformation(private val rs: RenderScript) {

    /**
     * [radius] is clamped to ScriptIntrinsicBlur's range (0, 25]; [scale] is the shrink factor
     * (1 = full size). Returns [bitmap], which now holds the blurred picture.
     */
    fun blur(bitmap: Bitmap, radius: Float, scale: Int): Bitmap {
        // A scale below 1 is treated as 1, which means no shrinking.
        val factor = if (scale < 1) 1 else scale
        // At least 1 px on each side. For example, 1080x720 at scale 4 gives 270x180.
        val width = Math.max(1, bitmap.width / factor)
        val height = Math.max(1, bitmap.height / factor)
        val small = Bitmap.createScaledBitmap(bitmap, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)

        val input = Allocation.createFromBitmap(rs, small)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setRadius(Math.min(25f, Math.max(0.1f, radius)))
        script.setInput(input)
        script.forEach(output)
        output.copyTo(small)
        // Native RenderScript resources are released right after use.
        input.destroy()
        output.destroy()
        script.destroy()

        // [bitmap] must be mutable, since a Canvas on an immutable bitmap throws.
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(
            small,
            null,
            Rect(0, 0, bitmap.width, bitmap.height),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        small.recycle()
        return bitmap
    }
}
