package qrwriting

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix
import java.io.File
import java.io.FileOutputStream

/** The colours of a drawn code: [onColor] for set modules, [offColor] for the rest (QRGen's MatrixToImageConfig). */
class MatrixToImageConfig @JvmOverloads constructor(
    val onColor: Int = Color.BLACK,
    val offColor: Int = Color.WHITE
)

/** Draws a ZXing BitMatrix as an image file (QRGen's MatrixToImageWriter for Android). */
object BitMatrixWriter {

    /** One pixel per module, in [config]'s colours. */
    @JvmStatic
    fun toBitmap(matrix: BitMatrix, config: MatrixToImageConfig = MatrixToImageConfig()): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) config.onColor else config.offColor
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Writes the drawn code to [file] as [format]: "PNG", or "JPG"/"JPEG" (case ignored). */
    @JvmStatic
    fun writeBitMatrixToFile(matrix: BitMatrix, format: String, file: File, config: MatrixToImageConfig) {
        val compressFormat = when (format.uppercase()) {
            "JPG", "JPEG" -> Bitmap.CompressFormat.JPEG
            else -> Bitmap.CompressFormat.PNG
        }
        FileOutputStream(file).use { out ->
            check(toBitmap(matrix, config).compress(compressFormat, 100, out)) { "Could not write $format to $file" }
        }
    }
}
