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
import app.dashboard.DashboardTouchListener
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.support.injectFragment
import app.ui.animation.AnimationCallbackHandler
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
     * Lets startDismissAnimation build an animator only once. Nothing in this class resets the
     * flag, so later calls only hide the keyboard.
     */
    private val animationStarted: AtomicBoolean = AtomicBoolean(false)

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

        return dialog
    }

    abstract fun setupViews()

    abstract fun getViewTag(): ViewTag

    open fun startDismissAnimation() {
        hideFragmentKeyboard()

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

            animators.addListener(AnimationCallbackHandler(this, 8))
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
        return onTouchOutside(event)
    }

    /** A touch on the dialog's full-screen frame: a subclass dismisses when it falls outside its content. */
    open fun onTouchOutside(event: MotionEvent): Boolean = false

    /** The frame's touch listener hands every touch here. */
    fun handleTouch(event: MotionEvent): Boolean = onDialogTouch(event)

    /** Closes the dialog with its exit animation. */
    fun dismissDialog() = startDismissAnimation()

    /**
     * getViewTag is called twice here, before super.onAttach, so it must not depend on the
     * fragment already being attached.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(getViewTag(), null, null).start(this)
        AnalyticsHolder.logViewTag(getViewTag())

        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the fullscreen flag on the host activity's window. This is skipped when the
        // activity is null.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDismiss(dialog)
    }

    override fun u0() {
        super.u0()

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

    override fun w0(view: View) {
        // The touch listener is attached before setupViews runs.
        view.setOnTouchListener(DashboardTouchListener(1, this))
        setupViews()
    }
}
