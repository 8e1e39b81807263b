/*
 * Renders each QR reader result onto the host activity's views. A scanned coupon fills the coupon
 * frame, shows its redeem and cancel buttons and starts an animated layout change of the
 * container. Redeem outcomes then replace those buttons with a coloured message and a dismiss
 * button, and the remaining errors go to the activity's gamification error display instead. The
 * handler keeps no state of its own, since all state lives in the views and later results
 * overwrite it. The coupon outcome branches assume ShowBelraRix ran first, because only that
 * branch fills the frame's image, title and description.
 */
package com.quaderel.app.ui.qrreader

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.qrreader.CheckInSuccessWithoutUser
import app.qrreader.CouponAlreadyUsed
import app.qrreader.CouponNotAuthorizedToScan
import app.qrreader.CouponScanSuccess
import app.qrreader.ExhibitorNotAuthorizedToScan
import app.qrreader.QrCodeNotFound
import app.qrreader.QrReaderUIModel
import app.qrreader.ShowBelraRix
import app.qrreader.TreasureHuntNotFoundState
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.loadWithCache
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Picasso
import androidx.transition.TransitionManager
import v.n_2
import views.dp
import views.hide
import views.show

/**
 * Holds only the activity; each view is fetched through findCachedViewById on every call and cast,
 * so a missing or differently typed view throws at the cast.
 */
class BelraRixResultHandler(private val receiver: QrReaderActivity) :
    (QrReaderUIModel) -> Unit {
    override fun invoke(result: QrReaderUIModel) {
        // Each branch sets only the views it names, so any view a branch leaves alone keeps the
        // state the previous result gave it.
        when (result) {
            is CheckInSuccessWithoutUser -> {
                with(receiver) {
                    // Shows the invalid-code error without calling stopScanner, unlike the two
                    // error branches at the end.
                    showGamificationError(getString(R.string.qr_code_invalid))
                }
            }

            is ShowBelraRix -> {
                // The labelled apply makes the coupon the receiver, so title, description and
                // attachment read its properties, and this@coupon still names it inside the nested
                // view applies.
                result.belraRix.apply coupon@{
                    // The URL is null when the coupon has no attachment.
                    Picasso.get().loadWithCache(
                        attachment?.thumbnail750Url,
                        receiver.findCachedViewById(R.id.event_coupon_frame_image_view) as ImageView
                    )
                    (receiver.findCachedViewById(R.id.event_coupon_frame_image_view) as ImageView)
                        .apply {
                            // Clips the drawn thumbnail to the view's outline, so a shaped
                            // background also bounds the image.
                            clipToOutline = true
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_title_text_view) as TextView)
                        .apply {
                            text = title
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_description_text_view) as ReadMoreTextView)
                        .apply {
                            text = description
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_message_text_view) as TextView)
                        .apply {
                            // Message, state icon and dismiss are hidden so that anything an
                            // earlier outcome branch made visible does not show on the new coupon.
                            hide()
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_state_icon_image_view) as ImageView)
                        .apply {
                            hide()
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_dismiss_button) as MaterialButton)
                        .apply {
                            hide()
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_redeem_button) as MaterialButton)
                        .apply {
                            show()
                            // Each ShowBelraRix replaces the listener, so redeem always acts on
                            // the most recently shown coupon.
                            setOnClickListener {
                                receiver.redeemBelraRix(this@coupon)
                            }
                        }
                    (receiver.findCachedViewById(R.id.event_coupon_frame_cancel_button) as MaterialButton)
                        .apply {
                            show()
                        }

                    // With a null transition the default one is used, so layout changes made to
                    // the container after this call are animated rather than applied at once.
                    TransitionManager.beginDelayedTransition(
                        receiver.findCachedViewById(R.id.qr_activity_container_constraint_layout) as ConstraintLayout,
                        null
                    )
                    // Anchor the coupon frame to the top of the container (3 = top, 4 = bottom), below the system window inset
                    n_2().apply {
                        d(receiver.findCachedViewById(R.id.qr_activity_container_constraint_layout) as ConstraintLayout)
                        // The frame's id is read through !!, which throws if findCachedViewById
                        // returns null for it.
                        c(
                            receiver.findCachedViewById(R.id.qr_event_coupon_frame)!!.id,
                            4
                        )
                        // The offset is the top system window inset plus 16.dp(); if 16.dp()
                        // returns 48, an inset of 63 gives 111.
                        e(
                            receiver.findCachedViewById(R.id.qr_event_coupon_frame)!!.id,
                            3,
                            (receiver.findCachedViewById(
                                R.id.qr_activity_container_constraint_layout
                            ) as ConstraintLayout)
                                .id, 3,
                            receiver.windowInsets.systemWindowInsetTop + 16.dp()
                        )
                        // Takes the same container that was passed to beginDelayedTransition
                        // above.
                        a(receiver.findCachedViewById(R.id.qr_activity_container_constraint_layout) as ConstraintLayout)
                    }
                }
            }

            is CouponScanSuccess -> {
                (receiver.findCachedViewById(R.id.event_coupon_frame_message_text_view) as TextView)
                    .apply {
                        // Success is the only outcome tinted green and the only one that shows the
                        // state icon; redeem and cancel are hidden and dismiss takes their place.
                        setText(receiver.getString(R.string.moderator_coupon_scan_success))
                        // The tint replaces whatever tint an earlier outcome set on this same
                        // message view.
                        backgroundTintList = ColorStateList.valueOf(
                            context.getColor(R.color.snackbar_green_background_color)
                        )
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_dismiss_button) as MaterialButton)
                    .apply {
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_state_icon_image_view) as ImageView)
                    .apply {
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_redeem_button) as MaterialButton)
                    .apply {
                        hide()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_cancel_button) as MaterialButton)
                    .apply {
                        hide()
                    }
            }

            is QrCodeNotFound -> {
                (receiver.findCachedViewById(R.id.event_coupon_frame_message_text_view) as TextView)
                    .apply {
                        // Not-found, already-used and not-authorized share one layout (red tint,
                        // dismiss shown, redeem and cancel hidden) and leave the state icon
                        // untouched, so after ShowBelraRix it stays hidden.
                        setText(receiver.getString(R.string.moderator_coupon_scan_error_not_found))
                        backgroundTintList = ColorStateList.valueOf(
                            context.getColor(R.color.snackbar_red_background_color)
                        )
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_dismiss_button) as MaterialButton)
                    .apply {
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_redeem_button) as MaterialButton)
                    .apply {
                        hide()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_cancel_button) as MaterialButton)
                    .apply {
                        hide()
                    }
            }

            is CouponAlreadyUsed -> {
                (receiver.findCachedViewById(R.id.event_coupon_frame_message_text_view) as TextView)
                    .apply {
                        // Same red layout as the not-found branch; only the message string
                        // differs.
                        setText(receiver.getString(R.string.moderator_coupon_scan_error_used))
                        backgroundTintList = ColorStateList.valueOf(
                            context.getColor(R.color.snackbar_red_background_color)
                        )
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_dismiss_button) as MaterialButton)
                    .apply {
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_redeem_button) as MaterialButton)
                    .apply {
                        hide()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_cancel_button) as MaterialButton)
                    .apply {
                        hide()
                    }
            }

            is CouponNotAuthorizedToScan -> {
                (receiver.findCachedViewById(R.id.event_coupon_frame_message_text_view) as TextView)
                    .apply {
                        // The not-authorized text here is also used by the exhibitor branch below.
                        setText(receiver.getString(R.string.moderator_coupon_scan_error_not_authorized))
                        backgroundTintList = ColorStateList.valueOf(
                            context.getColor(R.color.snackbar_red_background_color)
                        )
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_dismiss_button) as MaterialButton)
                    .apply {
                        show()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_redeem_button) as MaterialButton)
                    .apply {
                        hide()
                    }
                (receiver.findCachedViewById(R.id.event_coupon_frame_cancel_button) as MaterialButton)
                    .apply {
                        hide()
                    }
            }

            is ExhibitorNotAuthorizedToScan -> {
                // This result never touches the coupon frame; it stops the scanner and then uses
                // the activity's gamification error.
                with(receiver) {
                    stopScanner()
                    showGamificationError(getString(R.string.moderator_coupon_scan_error_not_authorized))
                }
            }

            is TreasureHuntNotFoundState -> {
                with(receiver) {
                    // Uses the same invalid-code text as CheckInSuccessWithoutUser but stops the
                    // scanner first.
                    stopScanner()
                    showGamificationError(getString(R.string.qr_code_invalid))
                }
            }
        }
    }
}
