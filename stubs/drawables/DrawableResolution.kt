// Stand-in under the name drawables.resolve for androidx.core.content.ContextCompat.getDrawable, as a Context extension.
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.resolve(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)
