package dialog

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog (the "No" and "OK" buttons of the screens' alerts);
 * the number tells which alert it belongs to and changes nothing.
 */
class DismissListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
