package colors

import androidx.core.graphics.ColorUtils

/** [color1] moved towards [color2] by [ratio] (0: color1, 1: color2), each ARGB channel apart. */
fun blendColors(color1: Int, ratio: Float, color2: Int): Int = ColorUtils.blendARGB(color1, color2, ratio)
