// Stand-in for Filament utils' vector/matrix math (Float3, Quaternion, Mat4, scale, translation, transpose).
package com.google.android.filament.utils

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class Float3(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f) {
    operator fun get(index: Int): Float = when (index) {
        0 -> x
        1 -> y
        2 -> z
        else -> throw IndexOutOfBoundsException("index $index")
    }

    /**
     * Only negation is defined here, while Filament's Float3 also has arithmetic operators such as
     * plus, minus and times.
     */
    operator fun unaryMinus() = Float3(-x, -y, -z)
}

/** 4x4 matrix, stored row by row. */
class Mat4(private val m: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)) {
    operator fun get(row: Int, column: Int): Float = m[row * 4 + column]

    operator fun times(other: Mat4): Mat4 {
        val r = FloatArray(16)
        for (i in 0 until 4) for (j in 0 until 4) {
            var s = 0f
            for (k in 0 until 4) s += this[i, k] * other[k, j]
            r[i * 4 + j] = s
        }
        return Mat4(r)
    }

    /** The 16 values row by row. */
    fun toFloatArray(): FloatArray = m.copyOf()
}

data class Quaternion(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 1f) {
    companion object {
        /** Rotation of angle degrees about axis (identity for a zero axis). */
        fun fromAxisAngle(axis: Float3, angle: Float): Quaternion {
            val len = sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z)
            if (len == 0f) return Quaternion()
            val half = Math.toRadians(angle.toDouble()).toFloat() / 2f
            val s = sin(half) / len
            return Quaternion(axis.x * s, axis.y * s, axis.z * s, cos(half))
        }
    }

    fun toMatrix(): Mat4 = Mat4(floatArrayOf(
        1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0f,
        2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0f,
        2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0f,
        0f, 0f, 0f, 1f))
}

fun scale(s: Float3): Mat4 = Mat4(floatArrayOf(s.x, 0f, 0f, 0f, 0f, s.y, 0f, 0f, 0f, 0f, s.z, 0f, 0f, 0f, 0f, 1f))

fun translation(t: Float3): Mat4 = Mat4(floatArrayOf(1f, 0f, 0f, t.x, 0f, 1f, 0f, t.y, 0f, 0f, 1f, t.z, 0f, 0f, 0f, 1f))

fun transpose(m: Mat4): Mat4 = Mat4(FloatArray(16) { m[it % 4, it / 4] })
