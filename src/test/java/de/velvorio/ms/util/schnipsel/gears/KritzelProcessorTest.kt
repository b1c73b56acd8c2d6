/*
 * Loads a white JPEG into the drawing processor, draws one red stroke into the path of its first
 * element and saves. Decoding the file afterwards shows the image scaled down to a longest side of
 * 100, with the stroke in its pixels. Native graphics mode makes Robolectric really encode, draw
 * and decode the pixels.
 */
package de.velvorio.ms.util.schnipsel.gears

import android.graphics.Bitmap
import android.graphics.Color
import de.velvorio.ms.util.schnipsel.view.ImageResultConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KritzelProcessorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun `strokes drawn on an image are saved into it`() {
        val white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val file = tmp.newFile("image.jpg").also { f -> f.outputStream().use { white.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        // With the longest side capped at 100, the 200x100 image is saved at 100x50.
        val processor = KritzelProcessor().apply { applyResultConfig(ImageResultConfig().withLongestSideMax(100)) }

        val data = processor.getImageData(file, Color.RED, 10f)
        // The path uses the coordinates of the original image. The line at y=50 from x=20 to x=180
        // comes out, halved, at y=25 from x=10 to x=90, so pixel (50, 25) lies on it and (50, 5)
        // lies well away from it.
        data.kritzelElements[0].path.apply {
            moveTo(20f, 50f)
            quadTo(100f, 50f, 180f, 50f)
        }
        processor.save(data)

        val saved = processor.decodeBitmapFromFilePath(file, false)
        assertEquals(100 to 50, saved.width to saved.height)
        // near snaps the JPEG's blurred colours to pure ones before comparing.
        assertEquals(Color.RED, near(saved.getPixel(50, 25)))
        assertEquals(Color.WHITE, near(saved.getPixel(50, 5)))
    }
}
