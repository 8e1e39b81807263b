package listeners

import android.content.DialogInterface

/**
 * The button of a message dialog that only closes it (kind 17: the "magic link sent" notice of the
 * sign-in screen).
 */
class DialogClickListener(@Suppress("unused") private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
