/*
 * Builds the bottom sheet of photo options. Each option text view gets a click listener built from
 * this fragment and its mode number, and the remove option is either wired up or hidden together
 * with its separator.
 */
package app.ui.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import e6.BaseBottomSheetDialogFragment as BaseFragment
import com.quaderel.kongresmeblarstwa.R
import util.ViewUtils

class AddPhotoFragment : BaseFragment() {

    var callback: AddPhotoOptionsListener? = null
    /**
     * Read only in onCreateView, so it must be set before the view is created; changing it
     * afterwards leaves an existing view as it is.
     */
    var showRemoveAvatar = true
    val photoCache = LinkedHashMap<Any?, Any?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_add_photo, container, false)

        // Option modes: 0 = camera, 1 = gallery, 2 = remove avatar
        view.findViewById<TextView>(R.id.camera_text_view).setOnClickListener(AddPhotoOptionsClickListener(this, 0))
        view.findViewById<TextView>(R.id.gallery_text_view).setOnClickListener(AddPhotoOptionsClickListener(this, 1))
        if (showRemoveAvatar) {
            view.findViewById<TextView>(R.id.remove_avatar_text_view).setOnClickListener(AddPhotoOptionsClickListener(this, 2))
        } else {
            // In this branch the remove option gets no listener, and only it and the separator are
            // hidden.
            ViewUtils.gone(view.findViewById<TextView>(R.id.remove_avatar_text_view))
            ViewUtils.gone(view.findViewById<View>(R.id.area_separator_view))
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        photoCache.clear()
    }


    companion object {
        /** The marker the options click handler reads (AddPhotoOptionsClickListener). */
        const val DEFAULT_STATE = 0
    }
}
