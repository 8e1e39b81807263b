package theme

import android.graphics.Color

/** A colour string ("#RRGGBB" or "#AARRGGBB") as "#RRGGBB", its alpha dropped. */
fun toHexString(color: String): String = "#%06X".format(Color.parseColor(color) and 0xffffff)
