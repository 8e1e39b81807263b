/*
 * Shows a person's avatar, received as a navigation argument, in a fading popup that closes on an
 * outside touch. onCreateView inflates the popup layout, setupViews loads two versions of the
 * image into it, and onDialogTouchEvent decides per touch whether to dismiss.
 */
package com.quaderel.app.ui.global.profile.avatar

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import avatar.AvatarDialogFragmentArgs
import com.quaderel.app.extension.loadCircleAvatarNoFade
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Picasso
import app.ui.dialog.DismissableDialogFragment

class AvatarDialogFragment : DismissableDialogFragment(DialogAnimationType.FADE) {

    /**
     * Read lazily from the fragment arguments. The person's avatar must be non-null, because
     * setupViews unwraps it with !! and throws otherwise.
     */
    private val navArgs by navArgs<AvatarDialogFragmentArgs>()

    override fun setupViews() {
        // Both loads start together into separate image views, from thumbnail200Url and
        // thumbnail750Url. requireView throws if the view does not exist yet.
        Picasso.get().loadCircleAvatarNoFade(
            url = navArgs.person.avatar!!.thumbnail200Url,
            imageView = requireView().findViewById<ImageView>(R.id.avatar_popup_image_view)
        )

        Picasso.get().loadCircleAvatarNoFade(
            url = navArgs.person.avatar!!.thumbnail750Url,
            imageView = requireView().findViewById<ImageView>(R.id.avatar_popup_high_res_image_view)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.popup_avatar, container, false)
        return view
    }

    override val viewTag: ViewTag get() = ViewTag.AvatarPopupView

    override fun onDialogTouchEvent(event: MotionEvent): Boolean {
        val outsideViewCheckRect = Rect()

        // The rect is filled in screen coordinates, which is why the event's rawX and rawY are
        // tested rather than view-relative x and y.
        requireView().findViewById<ConstraintLayout>(R.id.avatar_popup_container_constraint_layout).getGlobalVisibleRect(outsideViewCheckRect)

        // A touch outside the popup container closes the dialog
        return if (!outsideViewCheckRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissDialog()
            // Returning true consumes the touch; touches inside return false and pass on.
            true
        } else {
            false
        }
    }
}
