/*
 * Tests the document processor with OpenCV's native library loaded and real Robolectric graphics.
 * It draws photos of a white sheet on a dark table, finds the sheet's corners, crops to a new
 * file, and checks sizes and pixels. Finding gives corners in the coordinates of the original
 * file, and these feed the crop; with force, the crop takes the DIN ratio. The last test turns an
 * image file step by step and checks that decoding and the image data both report the turned size.
 */
package de.velvorio.ms.util.schnipsel.gears

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import de.velvorio.ms.util.schnipsel.enums.RotationDegree
import de.velvorio.ms.util.schnipsel.enums.SchnipselError
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.opencv.core.MatOfPoint2f
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchnipselProcessorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * JUnit makes a new instance for each test, so no two tests share this processor.
     */
    private val processor = SchnipselProcessor()

    @Before
    fun loadOpenCv() = assertTrue(OpenCVLoader.initDebug())

    /** A 600x800 JPEG of a dark table with a white sheet from (left, top) to (right, bottom). */
    private fun photo(left: Float, top: Float, right: Float, bottom: Float): File {
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(40, 40, 40))
            drawRect(left, top, right, bottom, Paint().apply { color = Color.WHITE })
        }
        // Each call writes to a new file in the temporary folder, which is removed after the test.
        return tmp.newFile().also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /** Finds the sheet as the crop view gets it, and crops it to a new file. */
    private fun findAndCrop(file: File, force: Boolean): Pair<FindDocumentResult, ImageData> {
        val found = processor.findDocument(file, processor.getImageData(file), DocumentRatio.DIN)
        assertEquals(SchnipselError.NONE, found.error)
        val result = File(tmp.root, "result.jpg")
        // The found corners are spread into a MatOfPoint2f, the form transformDocument takes. The
        // crop always goes to result.jpg in the temporary folder.
        assertEquals(SchnipselError.NONE, processor.transformDocument(file, result,
                MatOfPoint2f(*found.contourInOriginSize), DocumentRatio.DIN, force))
        // The crop is read back with getImageData, so the size checks see what was stored in the
        // file.
        return found to processor.getImageData(result)
    }

    @Test
    fun `a clear document is found, cropped and saved with its size`() {
        val (found, saved) = findAndCrop(photo(100f, 150f, 400f, 650f), false)

        // For an upright rectangle, sorting by x + y puts the top-left corner first and the
        // bottom-right last, whatever order the corners come in.
        val corners = found.contourInOriginSize.sortedBy { it.x + it.y }
        // Edges may shift a few pixels through JPEG blur and the contour search, so each corner
        // gets 10 pixels of slack.
        assertEquals(100.0, corners.first().x, 10.0)
        assertEquals(150.0, corners.first().y, 10.0)
        assertEquals(400.0, corners.last().x, 10.0)
        assertEquals(650.0, corners.last().y, 10.0)
        // Without force, the crop keeps the sheet's own size: 400 − 100 = 300 wide and 650 − 150 =
        // 500 high.
        assertEquals(300.0, saved.width.toDouble(), 15.0)
        assertEquals(500.0, saved.height.toDouble(), 15.0)
    }

    @Test
    fun `a forced document ratio makes the crop DIN shaped`() {
        // This sheet is 300 wide and 400 high, a 4:3 shape that force has to bend to DIN.
        val (_, saved) = findAndCrop(photo(150f, 200f, 450f, 600f), true)

        // The height stays at the sheet's 400, and the width follows from DocumentRatio.DIN.ratio,
        // read as height over width.
        assertEquals(400.0, saved.height.toDouble(), 15.0)
        assertEquals(DocumentRatio.DIN.ratio, saved.height.toDouble() / saved.width, 0.03)
    }

    @Test
    fun `a picture without a document gives no corners`() {
        // A rectangle of zero size draws nothing, so the photo is plain dark grey.
        val file = photo(0f, 0f, 0f, 0f)
        val found = processor.findDocument(file, processor.getImageData(file), DocumentRatio.DIN)

        // Finding no sheet is not an error: the result reports NONE, and the missing corners show
        // as null.
        assertEquals(SchnipselError.NONE, found.error)
        assertEquals(null, found.contourInOriginSize)
    }

    @Test
    fun `rotation turns size and pixels through the EXIF orientation`() {
        // A 40x20 image, with a red square from x 0 to 20 on the left and blue on the right.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.BLUE)
            drawRect(0f, 0f, 20f, 20f, Paint().apply { color = Color.RED })
        }
        val file = tmp.newFile("turn.jpg").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }

        // Each check decodes the file as it is shown and makes sure getImageData reports the same
        // width and height, turned along with it.
        fun shown(): Bitmap = processor.decodeBitmapFromFilePath(file, false).also {
            val data = processor.getImageData(file)
            assertEquals(it.width to it.height, data.width to data.height)
        }

        // Turning 90 clockwise makes the image 20x40 and moves the red square to the top, around
        // (10, 5).
        assertTrue(processor.rotateImageFile(file, RotationDegree.cw90))
        shown().let { assertEquals(20 to 40, it.width to it.height); assertEquals(Color.RED, near(it.getPixel(10, 5))) }
        // A further 180 brings the total to 270 clockwise: still 20x40, with red now at the
        // bottom, around (10, 35).
        assertTrue(processor.rotateImageFile(file, RotationDegree.cw180))
        shown().let { assertEquals(20 to 40, it.width to it.height); assertEquals(Color.RED, near(it.getPixel(10, 35))) }
        // A further 90 counter-clockwise brings the total to 180: back to 40x20, with red on the
        // right, around (35, 10).
        assertTrue(processor.rotateImageFile(file, RotationDegree.ccw90))
        shown().let { assertEquals(40 to 20, it.width to it.height); assertEquals(Color.RED, near(it.getPixel(35, 10))) }
    }
}

/** The pure colour that a JPEG pixel stands for. */
internal fun near(pixel: Int): Int = Color.rgb(
        if (Color.red(pixel) > 128) 255 else 0, if (Color.green(pixel) > 128) 255 else 0, if (Color.blue(pixel) > 128) 255 else 0)
