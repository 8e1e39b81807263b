/*
 * Shows an informational popup with a single OK button tinted from the event's colors passed in
 * navigation arguments, following the same flow as the friend popup. onCreateDialog supplies the
 * dialog, onCreateView shows it without changing its window, onViewCreated adds animation
 * listeners and styles the button, and onStart plays the enter animation. The overridden dismiss
 * only starts the exit fade and slide, while L0 performs the real close through the superclass,
 * and onDismiss clears the activity's fullscreen flag.
 */
package com.quaderel.app.ui.event.gamification.info

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.quaderel.kongresmeblarstwa.R
import app.login.GamificationDialog
import app.gamification2.GamificationInfoAnimatorListener
import app.gamification2.GamificationInfoDialogFragmentArgs
import kotlinx.android.synthetic.main.popup_gamification_info.*
import app.facebook.DispatchingClickListener

class GamificationInfoDialogFragment : DialogFragment() {

    private val args: GamificationInfoDialogFragmentArgs by navArgs()

    /**
     * Created on first access, which happens in onViewCreated once the layout exists, so the root
     * frame layout and container resolve to inflated views; the fade and slide play together in
     * one set.
     */
    private val enterAnimation: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                (AnimatorInflater.loadAnimator(
                    context, R.animator.fade_in_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        info_gamification_root_frame_layout
                    )
                },
                (AnimatorInflater.loadAnimator(
                    context, R.animator.slide_up_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        info_gamification_container_constraint_layout
                    )
                }
            )
        }
    }

    /**
     * Reverse pair started by dismiss; its listener is added in onViewCreated before it can be
     * started.
     */
    private val exitAnimation: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                (AnimatorInflater.loadAnimator(
                    context, R.animator.fade_out_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        info_gamification_root_frame_layout
                    )
                },
                (AnimatorInflater.loadAnimator(
                    context, R.animator.slide_down_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        info_gamification_container_constraint_layout
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unlike the friend popup, the window keeps the dialog's own background and size, and only
        // outside-touch cancelling is turned off before the dialog is shown.
        dialog!!.apply {
            setCanceledOnTouchOutside(false)
            show()
        }

        return inflater.inflate(R.layout.popup_gamification_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterAnimation.addListener(GamificationInfoAnimatorListener(this, 0))
        exitAnimation.addListener(GamificationInfoAnimatorListener(this, 1))

        // Both strings must be readable by parseColor, which throws IllegalArgumentException
        // otherwise; e.g. "#FFC107" parses.
        val primaryColor = Color.parseColor(args.eventColors.primaryColor)
        val secondaryColor = Color.parseColor(args.eventColors.secondaryColor)

        // Primary fills the button and secondary colors its text.
        info_gamification_ok_button.apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(secondaryColor)
        }
        // The second argument is the variant index of the shared listener class
        info_gamification_ok_button.setOnClickListener(
            DispatchingClickListener(this, 15)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The last argument is the variant index of the shared dialog class
        return GamificationDialog(this, context!!, 2)
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so the listeners are attached before the first start.
        enterAnimation.start()
    }

    /** Closes the dialog for good once the exit animation has ended (DialogFragment's dismissInternal, as the animator listener calls it). */
    fun L0(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        // Super calls bypass the override below, since routing through dismiss() would only
        // restart the exit animation. With allowStateLoss true the close still goes ahead after
        // state has been saved.
        if (allowStateLoss) super.dismissAllowingStateLoss() else super.dismiss()
    }

    /** The back key plays the exit animation too (GamificationDialog hands it here). */
    fun K0() = dismiss()

    // Plays the exit animation instead of closing the dialog right away
    override fun dismiss() {
        // Repeated calls while the exit runs are ignored, and the enter set is paused so it does
        // not keep moving the same views; pause is a no-op when it is not running.
        if (!exitAnimation.isRunning)
            exitAnimation.start()
        enterAnimation.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity!!.apply {
            // Runs on each close of the dialog, before the superclass handling; the !! throws if
            // the fragment is detached by then.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onDismiss(dialog)
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /** The window flag default the animator listener reads. */
        const val DEFAULT_FLAG = 0
    }
}
