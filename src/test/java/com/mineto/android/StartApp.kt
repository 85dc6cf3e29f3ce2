package com.mineto.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.mineto.android.onboarding.view.SignInActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: launches the launcher activity with the real MyApplication against
 * stubs/server, prints the texts on the screen and saves a picture of it to target/start-screen.png.
 * Its name keeps it out of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Runs the main looper once so posted work and layout finish before the screen is read.
        waitUntil { true }
        val root = activity.window.decorView
        println("Screen texts:")
        texts(root).forEach { println("  $it") }
        // The qualifiers give 360×640 dp at xhdpi (2×), so the bitmap is 720×1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // A white base keeps transparent areas of the window white in the picture.
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        // FileOutputStream creates no directories, so target must already exist under the working
        // directory.
        val file = File("target/start-screen.png")
        // PNG is lossless and ignores the quality value.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
