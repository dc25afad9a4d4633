/*
 * Compose Matrix helpers that copy values in place and skip identity or no-op transforms. They
 * reuse shared file-level scratch matrices instead of allocating.
 */
package app.core

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.isIdentity
import kotlin.math.absoluteValue

/**
 * Scratch storage for preConcat and the rotation helpers. It is shared by every call, so calls to
 * these helpers must run on one thread at a time.
 */
private val tempMatrix = Matrix()
private val rotationMatrix = Matrix()

fun Matrix.fastReset() = fastSetFrom(identityMatrix)

fun Matrix.fastSetFrom(other: Matrix) {
    // Copies all 16 values into this matrix's existing array without allocating.
    other.values.copyInto(values)
}

private val identityMatrix = Matrix()

fun getIdentityMatrix() = identityMatrix

// Maps a 3x3 matrix (row-major, 9 values) onto this 4x4 matrix
fun Matrix.setValues(values: FloatArray){
    this[0,0] = values[0]
    this[1,0] = values[1]
    this[3,0]=values[2]
    this[0,1]=values[3]
    this[1,1]=values[4]
    this[3,1]=values[5]
    this[0,3]=values[6]
    this[1,3]=values[7]
    this[3,3]=values[8]
}

fun Matrix.preConcat(other: Matrix) {
    if(other.isIdentity()) {
        return
    } else if(isIdentity()) {
        return fastSetFrom(other)
    }
    // Multiplies a copy of other by this receiver and copies the result back, leaving other
    // untouched.
    val temp = tempMatrix
    temp.fastSetFrom(other)
    temp *= this
    fastSetFrom(temp)
}

fun Matrix.preRotate(degrees: Float) {
    // Float.MIN_VALUE is the smallest positive float, so only exactly 0 or -0 degrees skip the
    // rotation.
    if(degrees.absoluteValue < Float.MIN_VALUE) return
    rotateZ(degrees)
}

fun Matrix.preRotateX(degrees: Float) = with(rotationMatrix) {
    if(degrees.absoluteValue < Float.MIN_VALUE) return@with
    fastReset()
    rotateX(degrees)
    this@preRotateX.preConcat(this)
}

fun Matrix.preRotateY(degrees: Float) = with(rotationMatrix) {
    if(degrees.absoluteValue < Float.MIN_VALUE) return@with
    fastReset()
    rotateY(degrees)
    this@preRotateY.preConcat(this)
}

fun Matrix.preRotateZ(degrees: Float) = with(rotationMatrix) {
    if(degrees.absoluteValue < Float.MIN_VALUE) return@with
    fastReset()
    rotateZ(degrees)
    this@preRotateZ.preConcat(this)
}

fun Matrix.preScale(x: Float, y: Float) {
    if(x == 1f && y == 1f) return
    scale(x, y)
}

fun Matrix.preTranslate(x: Float, y: Float) {
    if (x.absoluteValue < Float.MIN_VALUE && y.absoluteValue < Float.MIN_VALUE) return
    translate(x, y)
}
