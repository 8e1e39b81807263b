// Stand-in under the name drawables.resolve for androidx.core.content.ContextCompat.getDrawable, as a Context extension.
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

fun Context.resolve(@DrawableRes resId: Int): Drawable? = DrawableResolver.getDrawable(this, resId)
