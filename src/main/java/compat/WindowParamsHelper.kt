package compat

import android.os.Build
import android.view.WindowManager

/**
 * The full-screen dialogs' window settings: on Android 12 (API 31) and later the content behind a
 * dialog that asks for FLAG_BLUR_BEHIND is blurred by a fixed radius.
 */
object WindowParamsHelper {

    /** The blur radius behind a dialog, in pixels. */
    const val BLUR_BEHIND_RADIUS = 20

    @JvmStatic
    fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            layoutParams.blurBehindRadius = BLUR_BEHIND_RADIUS
        }
    }
}
