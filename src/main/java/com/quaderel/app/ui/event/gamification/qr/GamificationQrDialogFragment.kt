/*
 * Shows the player's QR code in a full-screen, see-through dialog whose card slides in and out.
 * The enter and exit animator sets are built lazily from the inflated view, and onViewCreated
 * gives each one a GamificationQrAnimatorListener, tagged 0 and 1. Because dismiss is overridden,
 * a call to dismiss (K0 included) starts the exit set instead of closing the dialog. The dialog
 * only closes through L0, which calls the base DialogFragment dismissal. When the dialog finally
 * goes, onDismiss clears the activity's full-screen flag.
 */
package com.quaderel.app.ui.event.gamification.qr

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.login.GamificationDialog
import app.gamification3.GamificationQrAnimatorListener
import app.gamification3.GamificationQrDialogFragmentArgs
import app.facebook.DispatchingClickListener
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType

class GamificationQrDialogFragment : DialogFragment() {

    private val navArgsDelegate: GamificationQrDialogFragmentArgs by navArgs()

    /**
     * Fades the root layout in while the card container slides up, using the animator resources.
     * It is built on first use with requireView(), so nothing may touch it before onCreateView has
     * returned, and onViewCreated is its first access.
     */
    private val _enterAnimation: AnimatorSet by lazy {
        val animatorSet = AnimatorSet()
        val fadeAnimator: AnimatorSet =
            AnimatorInflater.loadAnimator(context, R.animator.fade_in_animation) as AnimatorSet
        val slideAnimator: AnimatorSet =
            AnimatorInflater.loadAnimator(context, R.animator.slide_up_animation) as AnimatorSet

        fadeAnimator.setTarget(requireView().findViewById<RelativeLayout>(R.id.qr_gamification_root_relative_layout))
        slideAnimator.setTarget(requireView().findViewById<ConstraintLayout>(R.id.qr_gamification_container_constraint_layout))

        animatorSet.playTogether(fadeAnimator, slideAnimator)
        animatorSet
    }

    /**
     * This mirrors the enter set, fading the root out and sliding the card down. It is lazy for
     * the same reason, so calling dismiss before the view exists throws from requireView().
     */
    private val _exitAnimation: AnimatorSet by lazy {
        val animatorSet = AnimatorSet()
        val fadeAnimator: AnimatorSet =
            AnimatorInflater.loadAnimator(context, R.animator.fade_out_animation) as AnimatorSet
        val slideAnimator: AnimatorSet =
            AnimatorInflater.loadAnimator(context, R.animator.slide_down_animation) as AnimatorSet

        fadeAnimator.setTarget(requireView().findViewById<RelativeLayout>(R.id.qr_gamification_root_relative_layout))
        slideAnimator.setTarget(requireView().findViewById<ConstraintLayout>(R.id.qr_gamification_container_constraint_layout))

        animatorSet.playTogether(fadeAnimator, slideAnimator)
        animatorSet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GamificationDialog(
            this,
            context!!,
            3
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The window is made transparent and stretched over the whole screen with no margins, so
        // the layout's root forms the backdrop. Touches outside the card do not cancel the dialog.
        with(dialog!!) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes.horizontalMargin = 0f
            window!!.attributes.verticalMargin = 0f
            setCanceledOnTouchOutside(false)
            show()
        }

        return inflater.inflate(R.layout.popup_gamification_qr, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so coming back to the screen plays the enter animation
        // again.
        _enterAnimation.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The full-screen flag is cleared on the host activity's window before the base handling
        // runs. activity!! throws if the fragment is already detached.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDismiss(dialog)
    }

    // Starts the exit animation instead of dismissing immediately.
    /** Closes the dialog for good once the exit animation has ended (DialogFragment's dismissInternal, as the animator listener calls it). */
    fun L0(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        // The second argument is ignored, and only allowStateLoss chooses between the two base
        // dismissals.
        if (allowStateLoss) super.dismissAllowingStateLoss() else super.dismiss()
    }

    /** The back key plays the exit animation too (GamificationDialog hands it here). */
    fun K0() = dismiss()

    override fun dismiss() {
        // A repeated dismiss while the exit set is running does not restart it. The enter set is
        // paused so that it stops moving the two views the exit set now animates. No base
        // dismissal happens here, so the dialog stays until L0 is called.
        if (!_exitAnimation.isRunning) {
            _exitAnimation.start()
        }
        _enterAnimation.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _enterAnimation.addListener(GamificationQrAnimatorListener(this, 0))
        _exitAnimation.addListener(GamificationQrAnimatorListener(this, 1))

        val eventColors: EventColorsDomainModel = navArgsDelegate.eventColors
        // Color.parseColor throws IllegalArgumentException if either event colour string cannot be
        // parsed.
        val mainColor: Int = Color.parseColor(eventColors.mainColor)
        val accentColor: Int = Color.parseColor(eventColors.accentColor)

        val button: MaterialButton = requireView().findViewById(R.id.qr_gamification_cancel_button)
        button.setOnClickListener(DispatchingClickListener(this, 16))

        // The player's own code (user/<id>/<code>, as the side menu's my-QR popup shows it), for the
        // other player's scanner: rendered to a 500 by 500 PNG shown in the card.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java).myProfileLiveData.value?.qrCode?.let { code ->
            val image = QRCode.from(code).to(ImageType.PNG).withSize(500, 500).file()
            // QRGen writes the PNG to a file, which is decoded into a bitmap and deleted straight
            // after. If the profile has no value yet or no qrCode, the image view keeps whatever
            // the layout gives it.
            requireView().findViewById<ImageView>(R.id.qr_gamification_image_view).setImageBitmap(BitmapFactory.decodeFile(image.path))
            image.delete()
        }
    }

    companion object {
        /** Read by the click dispatcher only to make sure this class is initialised. */
        @JvmField
        val stableVersion: Int = 0
    }
}
