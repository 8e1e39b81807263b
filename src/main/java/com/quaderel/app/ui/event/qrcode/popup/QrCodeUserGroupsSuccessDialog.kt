/*
 * Shows a popup with a tinted QR image, a done button, an optional deep link button and optional
 * text, all colored from the event colors in its navigation arguments. setupView hands off to
 * setupPopupViews, which needs the view inflated in onCreateView. A touch outside the card view
 * starts dismissWithAnimation, which fades the window out once, guarded by the isDestroyingView
 * flag.
 */
package com.quaderel.app.ui.event.qrcode.popup

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.navigation.fragment.navArgs
import app.ui.animation.AnimationCallbackHandler
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import app.ui.dialog.DismissableDialogFragment
import kotlinx.android.synthetic.main.popup_qr_code_user_groups_success.*
import qrcodepopup.QrCodeSuccessClickListener
import calremex.QrCodeUserGroupsSuccessDialogArgs
import viewutils.hide

class QrCodeUserGroupsSuccessDialog : DismissableDialogFragment() {
    private val args by navArgs<QrCodeUserGroupsSuccessDialogArgs>()

    override val viewTag: ViewTag
        get() = ViewTag.QrCodeSuccessPopupViewTag

    // A touch outside the card dismisses the popup
    override fun handleOutsideTouch(event: MotionEvent): Boolean {
        // Filled with the card's visible area in screen coordinates, so it matches rawX and rawY;
        // a touch at rawX 50 against a card spanning 100 to 500 dismisses and returns true,
        // consuming the event.
        val localRect = Rect()

        val globalRect = popup_qr_code_success_card_view
        globalRect.getGlobalVisibleRect(localRect)
        return if (!localRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissWithAnimation()
            true
        } else {
            false
        }
    }

    private fun setupPopupViews() {
        // Both colors are strings parsed by toColorInt, which throws IllegalArgumentException for
        // an unrecognised format.
        val primaryColor = args.eventColors.primaryColor.toColorInt()
        val textColor = args.eventColors.textColor.toColorInt()
        popup_qr_code_success_qr_image_view.apply {
            setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
        }
        popup_qr_code_success_done_button.apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
            setOnClickListener(QrCodeSuccessClickListener(this@QrCodeUserGroupsSuccessDialog, 0))
        }
        popup_qr_code_deep_link_button.apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
            // Without a deep link the button is hidden instead of getting a listener.
            if (args.deepLink != null) {
                setOnClickListener(QrCodeSuccessClickListener(this@QrCodeUserGroupsSuccessDialog, 1))
            } else {
                hide()
            }
        }

        // Null or blank text leaves the layout's own text in place.
        args.text
            ?.takeIf { it.isNotBlank() }
            ?.let { text ->
                popup_qr_code_text_text_view.apply {
                    this.text = text
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.popup_qr_code_user_groups_success, container, false)
    }

    override fun setupView() {
        setupPopupViews()
    }

    override fun dismissWithAnimation() {
        // getAndSet lets only the first call start the 500 ms fade; later calls return without
        // animating.
        if (!isDestroyingView.getAndSet(true)) {
            val dialogsWindow = dialog!!.window!!
            val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(dialogsWindow.decorView, PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
            objectAnimator.addListener(AnimationCallbackHandler(this, 3))
            objectAnimator.duration = 500L
            objectAnimator.start()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
