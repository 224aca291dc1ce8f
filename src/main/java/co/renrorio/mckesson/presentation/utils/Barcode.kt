/*
 * Turns a ZXing bit matrix into a bitmap and computes a mod-10 check digit for a string of digits;
 * the two functions share no state.
 */
package co.renrorio.mckesson.presentation.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix

/**
 * Creates a Bitmap based on a BitMatrix
 */
fun createBarcodeBitmap(matrix: BitMatrix, backgroundColor: Int): Bitmap {
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)

    for (y in 0..(height - 1)) {
        val offset = y * width
        for (x in 0..(width - 1)) {
            // Pixels are stored row by row: set cells become black and unset cells take the given
            // background colour.
            pixels[offset + x] = if (matrix[x, y]) Color.BLACK else backgroundColor
        }
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}


/**
 * Gets the check digit, weighting digits at even indexes by 3
 */
fun getCheckDigit(number: String): String {
    var sum = 0
    for ((index, c) in number.withIndex()) {
        sum += if (index.isOdd()) c.toString().toInt() else c.toString().toInt() * 3
    }

    val check = sum % 10
    // Example: "123" gives 3 + 2 + 9 = 14, so the check is 4 and the result is "6"; an empty
    // string gives "0", and any non-digit character throws NumberFormatException.
    return (if (check == 0) 0 else 10 - check).toString()
}
