package app.ui.dialog

import compat.WindowParamsHelper
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.analytics.ScreenTimeTracker
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.support.injectFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import navigation.NavControllerProvider
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import analytics.AnalyticsHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Full-screen dialog fragment built in code with no layout. Enter and exit animations are set per
 * instance and both default to EXPAND_CENTER.
 */
abstract class DismissableDialogFragment(
    val enterAnimationType: DialogAnimationType = DialogAnimationType.EXPAND_CENTER,
    val exitAnimationType: DialogAnimationType = DialogAnimationType.EXPAND_CENTER
) : DialogFragment() {

    /**
     * The form that Java subclasses call (`super(null, 3)`): Kotlin's default-argument constructor,
     * both animation types left at their defaults.
     */
    constructor(enterAnimationType: DialogAnimationType?, defaultsMask: Int) : this(
        if ((defaultsMask and 1) == 0 && enterAnimationType != null) enterAnimationType else DialogAnimationType.EXPAND_CENTER
    )

    companion object {
        /** Read by BackKeyDismissListener; carries no state. */
        @JvmField
        val CLASS_FLAGS: Int = 0
    }

    /**
     * Lets startDismissAnimation build an animator only once. Nothing in this class resets the
     * flag, so later calls only hide the keyboard.
     */
    private val animationStarted: AtomicBoolean = AtomicBoolean(false)

    /** The same flag under the name that the Java subclasses read. */
    @JvmField
    val isDismissing: AtomicBoolean = animationStarted

    /** The dialog made by onCreateDialog (DialogFragment's dialog, as the Java subclasses name it). */
    @JvmField
    var D0: Dialog? = null

    /** The content view while it exists (Fragment's view, as the Java subclasses name it). */
    @JvmField
    var c0_3: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context!!

        // Init view from code (no layout)
        val frameLayout = FrameLayout(ctx)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(context!!)
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(frameLayout)

        // A transparent background and a MATCH_PARENT layout remove the default dialog frame so
        // the content covers the whole screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Blur behind the dialog is only requested on API 31 (S) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.window?.attributes?.let { layParams ->
                WindowParamsHelper.applyLayoutParams(layParams)
            }
        }

        // Hide the status bar
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.setOnKeyListener(BackKeyDismissListener(this))

        D0 = dialog
        return dialog
    }

    /** Binds the views once they exist; the subclasses use one of these names each. */
    open fun setupViews() {}

    /** An onboarding popup's picture is in place (or failed): the popup fits its content. */
    open fun onOnboardingImageLoaded() {}

    open fun setupView() {}

    open fun bindViews() {}

    open fun setupListeners() {}

    /** Drops what the views held when they go (the subclasses' caches). */
    open fun clearViews() {}

    open fun clearFindViewByIdCache() {}

    /** Called when the view goes, before the cached views are dropped. */
    open fun k0() {}

    /** The screen's tag for the analytics; the subclasses give it under one of these names. */
    open val viewTag: ViewTag
        get() = analyticsViewTag

    open val analyticsViewTag: ViewTag
        get() = throw IllegalStateException("${javaClass.simpleName} gives no view tag")

    /** The context (Fragment.getContext under the name the Java subclasses call). */
    fun S(): Context? = context

    /** The activity (Fragment.getActivity under the name the Java click listeners call). */
    fun Q(): androidx.fragment.app.FragmentActivity? = activity

    /** Closes the dialog at once (DialogFragment's dismiss, as the Java subclasses call it). */
    fun L0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    /** The same close, under the name the whitelist dialog's cancel button calls. */
    fun refresh(allowStateLoss: Boolean, fromOnDismiss: Boolean) = L0(allowStateLoss, fromOnDismiss)

    /** DialogFragment's dismiss() under the short name the click handlers call (a dialog may close its own way). */
    open fun R0() = dismiss()

    /** The back key closes the dialog the way its own close does. */
    open fun onBackKeyPressed() = dismissDialog()

    open fun closeDialog() = dismissDialog()

    /** [dismissDialog] under the name the photo booth's onboarding popup calls. */
    fun dismissPopup() = dismissDialog()

    open fun dismissDialog() = animateExitAndDismiss()

    open fun animateExitAndDismiss() = dismissWithAnimation()

    open fun dismissWithAnimation() = startDismissAnimation()

    open fun startDismissAnimation() {
        view?.let { views.ViewUtils.hideKeyboard(it) }

        if (!animationStarted.getAndSet(true)) {
            // EXPAND_CENTER and every other unlisted type fall back to a fade on exit. Exit takes
            // 500 ms, while enter takes 750 ms.
            val animators = when (exitAnimationType) {
                DialogAnimationType.FADE -> {
                    createFadeAnimator()
                }
                DialogAnimationType.SLIDE_LEFT -> {
                    val window = dialog!!.window!!
                    val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    // The 1000 px offset is fixed and does not depend on the window width.
                    val translationX = PropertyValuesHolder.ofFloat("translationX", 0f, -1000f)
                    ObjectAnimator
                        .ofPropertyValuesHolder(window.decorView, alpha, translationX)
                        .setDuration(500L)
                }
                DialogAnimationType.SLIDE_RIGHT -> {
                    val window = dialog!!.window!!
                    val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    val translationX = PropertyValuesHolder.ofFloat("translationX", 0f, 1000f)
                    ObjectAnimator
                        .ofPropertyValuesHolder(window.decorView, alpha, translationX)
                        .setDuration(500L)
                }
                else -> {
                    createFadeAnimator()
                }
            }

            // When the exit ends, one entry is popped from the navigation back stack.
            animators.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    NavControllerProvider.getNavController(this@DismissableDialogFragment).q()
                }
            })
            animators.start()
        }
    }

    /**
     * Throws if the dialog or its window is null, so it can only run once onCreateDialog has
     * produced the dialog.
     */
    fun createFadeAnimator(): ObjectAnimator {
        val window = dialog!!.window!!
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        return ObjectAnimator
            .ofPropertyValuesHolder(window.decorView, alpha)
            .setDuration(500L)
    }

    /**
     * By default touches are not consumed. Subclasses override this to react to them.
     */
    open fun onDialogTouch(event: MotionEvent): Boolean {
        return false
    }

    open fun onTouchOutside(event: MotionEvent): Boolean = false

    open fun handleTouchEvent(event: MotionEvent): Boolean = false

    open fun handleTouchOutside(event: MotionEvent): Boolean = false

    open fun handleOutsideTouch(event: MotionEvent): Boolean = false

    open fun onDialogTouchEvent(event: MotionEvent): Boolean = false

    open fun isTouchOutside(event: MotionEvent): Boolean = false

    /** A touch on the dialog's view goes to whichever of the touch handlers the subclass has. */
    fun handleTouch(event: MotionEvent): Boolean =
        onTouchOutside(event) || handleTouchEvent(event) || handleTouchOutside(event) ||
            handleOutsideTouch(event) || onDialogTouchEvent(event) || isTouchOutside(event) || onDialogTouch(event)

    /**
     * getViewTag is called twice here, before super.onAttach, so it must not depend on the
     * fragment already being attached.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(viewTag, null, null).start(this)
        AnalyticsHolder.logViewTag(viewTag)

        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the fullscreen flag on the host activity's window. This is skipped when the
        // activity is null.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Every enter animation starts from alpha 0 and lasts 750 ms. Only the slide types use an
        // accelerate-decelerate curve.
        when (enterAnimationType) {
            DialogAnimationType.EXPAND_CENTER -> {
                val window = dialog!!.window!!
                // Scaling from 0 grows the view from its pivot, which defaults to the decor view's
                // centre.
                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                ObjectAnimator.ofPropertyValuesHolder(window.decorView, scaleX, scaleY, alpha)
                    .setDuration(750L)
                    .start()
            }
            DialogAnimationType.FADE -> {
                val window = dialog!!.window!!
                val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                ObjectAnimator.ofPropertyValuesHolder(window.decorView, alpha)
                    .setDuration(750L)
                    .start()
            }
            DialogAnimationType.SLIDE_LEFT -> {
                val window = dialog!!.window!!
                val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                val translationX = PropertyValuesHolder.ofFloat("translationX", -1000f, 0f)
                ObjectAnimator.ofPropertyValuesHolder(window.decorView, alpha, translationX).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 750L
                }.start()
            }
            DialogAnimationType.SLIDE_RIGHT -> {
                val window = dialog!!.window!!
                val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                val translationX = PropertyValuesHolder.ofFloat("translationX", 1000f, 0f)
                ObjectAnimator.ofPropertyValuesHolder(window.decorView, alpha, translationX).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 750L
                }.start()
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        c0_3 = view
        // The touch listener is attached before setupViews runs.
        view.setOnTouchListener { _, event -> handleTouch(event) }
        setupViews()
        setupView()
        bindViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        k0()
        clearViews()
        clearFindViewByIdCache()
        c0_3 = null
    }
}
