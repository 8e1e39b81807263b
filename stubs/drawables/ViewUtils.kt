// AndroidX's ContextCompat.getDrawable under the name drawables.ViewUtils.drawable that the thread screen calls.
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ViewUtils {
    @JvmStatic
    fun drawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
