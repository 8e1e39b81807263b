/*
 * Computes one shared set of viewing-condition values from k_2 (the arrays bound to whitePoint and
 * matrix, and the result of k_2.f()) and stores them in DEFAULT. The companion's init block
 * derives every field in a single pass and passes them all to the constructor, and the class
 * itself only holds them.
 */
package app.tasks2

import kotlin.jvm.internal.k_2

class CamViewingConditions(
    val backgroundRatio: Float,
    val achromaticResponse: Float,
    val nbb: Float, // brightness induction factor
    val ncb: Float, // chromatic induction factor
    val c: Float,
    val nc: Float,
    val rgbDFactor: FloatArray?,
    /** Luminance adaptation factor. */
    val fl: Float,
    /** Fourth root of the luminance adaptation factor. */
    val fl4: Float,
    val z: Float
) {

    companion object {
        /** Standard [CamViewingConditions] for sRGB viewing conditions.  */
        @JvmField
        val DEFAULT: CamViewingConditions

        init {
            val whitePoint: FloatArray = k_2.c
            val adaptingLuminance: Float = (k_2.f() * 63.66197723675813 / 100.0).toFloat()
            val matrix: Array<FloatArray> = k_2.a
            // Each channel is one row of matrix dotted with whitePoint, and both rgbD and rgbA
            // reuse these three sums.
            val redW: Float = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2]
            val greenW: Float = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2]
            val blueW: Float = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2]

            val surroundStep: Float
            val surroundBase: Float
            if (1.0f >= 0.9) {
                surroundStep = 0.100000046f
                surroundBase = 0.59f
            } else {
                surroundStep = 0.12999998f
                surroundBase = 0.525f
            }
            // Comes to about 0.69 and is stored as c.
            val surroundFactor: Float = surroundStep + surroundBase

            var degree: Float =
                (1.0f - Math.exp(((-adaptingLuminance - 42.0f) / 92.0f).toDouble()).toFloat() * 0.2777778f) * 1.0f
            // Clamped to [0, 1], so each rgbD entry blends 100/W at degree 1 with 1 at degree 0;
            // for example, degree 0.5 and redW 50 give 100/50*0.5 + 1 - 0.5 = 1.5.
            if (degree > 1.0) {
                degree = 1.0f
            } else if (degree < 0.0) {
                degree = 0.0f
            }
            val rgbD = floatArrayOf(
                100.0f / redW * degree + 1.0f - degree,
                100.0f / greenW * degree + 1.0f - degree,
                100.0f / blueW * degree + 1.0f - degree
            )

            // Example: adaptingLuminance 0.2 gives k = 0.5, k4 = 0.0625, k4F = 0.9375 and
            // luminanceAdaptation ≈ 0.0879 + 0.0125 ≈ 0.1004.
            val k: Float = 1.0f / (5.0f * adaptingLuminance + 1.0f)
            val k4: Float = k * k * k * k
            val k4F: Float = 1.0f - k4
            val luminanceAdaptation: Float =
                0.1f * k4F * k4F * Math.cbrt(adaptingLuminance * 5.0).toFloat() + k4 * adaptingLuminance

            // With ratio 1, nonLinearity is 2.48 and inductionFactor is 0.725.
            val ratio: Float = k_2.f() / whitePoint[1]
            val ratioDouble: Double = ratio.toDouble()
            val nonLinearity: Float = Math.sqrt(ratioDouble).toFloat() + 1.48f
            val inductionFactor: Float = 0.725f / Math.pow(ratioDouble, 0.2).toFloat()

            val rgbA = FloatArray(3)
            // When degree is 1, rgbD * W is exactly 100, so all three adapted values reduce to
            // luminanceAdaptation^0.42.
            rgbA[0] = Math.pow(rgbD[0] * luminanceAdaptation * redW / 100.0, 0.42).toFloat()
            rgbA[1] = Math.pow(rgbD[1] * luminanceAdaptation * greenW / 100.0, 0.42).toFloat()
            val blueA: Float = Math.pow(rgbD[2] * luminanceAdaptation * blueW / 100.0, 0.42).toFloat()
            rgbA[2] = blueA
            val redA: Float = rgbA[0]
            val greenA: Float = rgbA[1]

            // achromaticResponse is (2R' + G' + 0.05B') times inductionFactor, where each X' =
            // 400X / (X + 27.13); inductionFactor fills both nbb and ncb.
            DEFAULT = CamViewingConditions(
                ratio,
                (400.0f * blueA / (blueA + 27.13f) * 0.05f
                    + (redA * 400.0f / (redA + 27.13f) * 2.0f + greenA * 400.0f / (greenA + 27.13f))) * inductionFactor,
                inductionFactor,
                inductionFactor,
                surroundFactor,
                1.0f,
                rgbD,
                luminanceAdaptation,
                Math.pow(luminanceAdaptation.toDouble(), 0.25).toFloat(),
                nonLinearity
            )
        }
    }
}
