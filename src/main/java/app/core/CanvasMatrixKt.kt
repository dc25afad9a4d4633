/*
 * Bridges Compose drawing to Android framework graphics. One helper opens an offscreen layer on
 * the native canvas using the rect bounds and framework paint. The other turns a 4x4 float matrix
 * into an android.graphics.Matrix, using the caller's array as scratch space.
 */
package app.core

import android.graphics.Matrix
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas

public fun Canvas.saveLayer2(rect: MutableRect, paint: Paint, saveFlags: Int) {
  nativeCanvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint.asFrameworkPaint())
}

// Loads a column-major 4x4 matrix into this 3x3 matrix, then restores the first nine entries of the array.
public fun Matrix.setValuesTransposed(matrix: FloatArray) {
  // The array needs at least 16 entries, and the nine originals are saved first because setValues
  // reads its input from the same array.
  val m0 = matrix[0]
  val m1 = matrix[1]
  val m2 = matrix[2]
  val m3 = matrix[3]
  val m4 = matrix[4]
  val m5 = matrix[5]
  val m6 = matrix[6]
  val m7 = matrix[7]
  val m8 = matrix[8]
  val m12 = matrix[12]
  val m13 = matrix[13]
  val m15 = matrix[15]
  // Keeps the x, y and w rows and columns and drops z. For example, translation at column-major
  // indices 12 and 13 lands in slots 2 and 5.
  matrix[0] = m0
  matrix[1] = m4
  matrix[2] = m12
  matrix[3] = m1
  matrix[4] = m5
  matrix[5] = m13
  matrix[6] = m3
  matrix[7] = m7
  matrix[8] = m15

  setValues(matrix)

  // Until these writes run, the caller's array holds the rearranged values.
  matrix[0] = m0
  matrix[1] = m1
  matrix[2] = m2
  matrix[3] = m3
  matrix[4] = m4
  matrix[5] = m5
  matrix[6] = m6
  matrix[7] = m7
  matrix[8] = m8
}
