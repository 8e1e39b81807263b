/*
 * Shows another user as a full-screen, transparent-backed dialog whose buttons are tinted with the
 * event's colors, both passed in through navigation arguments. The dialog comes from
 * onCreateDialog, onCreateView sizes its window and shows it, onViewCreated binds the user and
 * wires listeners, and onStart plays the enter animation (the root fades in while the container
 * slides up). Closing goes through the overridden dismiss, which only starts the exit animation,
 * while L0 does the real close by calling the superclass methods directly. onDismiss then clears
 * the activity's fullscreen flag.
 */
package com.quaderel.app.ui.event.gamification.friend

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import dialogs.GamificationDialog
import gamification2.GamificationFriendAnimatorListener
import gamification2.GamificationFriendClickListener
import gamification2.GamificationFriendDialogFragmentArgs
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_gamification_friend.*
import viewmodel.ViewModelFactory

class GamificationFriendDialogFragment : DialogFragment() {

    private val args: GamificationFriendDialogFragmentArgs by navArgs()

    /**
     * Lazy, so the synthetic view lookups inside run on first access, which is the addListener
     * call in onViewCreated after the layout is inflated, so both targets resolve to the inflated
     * views. Fade and slide sit in one set so start, pause and isRunning act on both at once.
     */
    private val enterAnimation: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                (AnimatorInflater.loadAnimator(
                    context, R.animator.fade_in_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        friend_gamification_root_relative_layout
                    )
                },
                (AnimatorInflater.loadAnimator(
                    context, R.animator.slide_up_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        friend_gamification_container_constraint_layout
                    )
                }
            )
        }
    }

    /**
     * Mirror of the enter set, with a fade out on the root and a slide down on the container,
     * started from dismiss.
     */
    private val exitAnimation: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                (AnimatorInflater.loadAnimator(
                    context, R.animator.fade_out_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        friend_gamification_root_relative_layout
                    )
                },
                (AnimatorInflater.loadAnimator(
                    context, R.animator.slide_down_animation
                ) as AnimatorSet).apply {
                    setTarget(
                        friend_gamification_container_constraint_layout
                    )
                }
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the hosting activity, so it is the instance shared with that activity's other
     * fragments; it needs viewModelFactory injected first and throws if the fragment is not
     * attached when first read.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory field is set before any later
        // lifecycle step can read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment builds its dialog before onCreateView, so the !! holds here in the normal
        // lifecycle.
        dialog!!.apply {
            // A transparent window background, MATCH_PARENT size and zero margins let the layout's
            // own root cover the whole screen, so the fade on the root is what the user sees as
            // the backdrop.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                horizontalMargin = DEFAULT_VALUE.toFloat()
                verticalMargin = DEFAULT_VALUE.toFloat()
            }
            // Touches outside the content do not cancel the dialog.
            setCanceledOnTouchOutside(false)
            show()
        }

        return inflater.inflate(R.layout.popup_gamification_friend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterAnimation.addListener(GamificationFriendAnimatorListener(this, 0))
        exitAnimation.addListener(GamificationFriendAnimatorListener(this, 1))

        // parseColor throws IllegalArgumentException for a string it cannot read, e.g. "#FF5722"
        // parses but "#FF57" does not, so unreadable colors in the args fail here.
        val primaryColor = Color.parseColor(args.eventColors.primaryColor)
        val secondaryColor = Color.parseColor(args.eventColors.secondaryColor)

        // Shows the user from the args with tags and attachments hidden.
        friend_gamification_person_view.bindPerson(
            person = args.user,
            showTags = false,
            showAttachments = false
        )

        friend_gamification_add_button.apply {
            setOnClickListener(
                GamificationFriendClickListener(this@GamificationFriendDialogFragment, 0)
            )
            // The add button takes the primary color as fill and the secondary as text, while the
            // done button below takes only the primary, as text.
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(secondaryColor)
        }
        friend_gamification_done_button.apply {
            setOnClickListener(
                GamificationFriendClickListener(this@GamificationFriendDialogFragment, 1)
            )
            setTextColor(primaryColor)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The last argument is the variant index of the shared dialog class
        return GamificationDialog(this, context!!, 1)
    }

    override fun onStart() {
        super.onStart()
        // Runs after onCreateView has shown the dialog and onViewCreated has added the listeners.
        enterAnimation.start()
    }

    /** The add button opens the suggested user's profile, where the friend request is sent. */
    fun openFriendProfile() {
        // Navigates by the user's id only; the rest of args.user is not passed on.
        findNavController().navigate(navigation.ModuleHolder.actionGlobalUserProfileFragment(args.user.id))
    }

    /** Closes the dialog for good once the exit animation has ended (DialogFragment's dismissInternal, as the animator listener calls it). */
    fun L0(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        // The calls go to super so they skip the overridden dismiss, since calling dismiss() here
        // would start the exit animation again instead of closing. allowStateLoss picks
        // dismissAllowingStateLoss, for when the state may already be saved.
        if (allowStateLoss) super.dismissAllowingStateLoss() else super.dismiss()
    }

    /** The back key plays the exit animation too (GamificationDialog hands it here). */
    fun K0() = dismiss()

    // Plays the exit animation instead of closing the dialog right away
    override fun dismiss() {
        // The isRunning check keeps a second call during the exit from restarting it, and pausing
        // the enter set stops it from still moving the same views while they fade out; if the
        // enter set is not running, pause does nothing.
        if (!exitAnimation.isRunning)
            exitAnimation.start()
        enterAnimation.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity!!.apply {
            // Clears FLAG_FULLSCREEN on the activity's window, not the dialog's; the !! throws if
            // the fragment has already left its activity.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onDismiss(dialog)
    }

    companion object {

        /**
         * Zero, used for the window's horizontal and vertical margins.
         */
        const val DEFAULT_VALUE = 0
    }
}
