/*
 * Shows the admin password screen and, on a fresh start only, plays an entrance animation once the
 * root layout has been laid out. In that animation the password card slides up by its own height
 * together with a fade-in animator, both lasting 300 ms with an accelerating interpolator. When
 * the set ends, the password field takes focus and the keyboard opens.
 */
package com.quaderel.app.ui.event.admin.auth

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import b3.ViewUtils
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import app.qrcode.LayoutReadyListener
import app.ui.animation.AnimationCallbackHandler
import u4.DateLabel

class AdminAuthorizationActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    DateLabel.inject(this)

    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_admin_authorization)

    // With no window enter transition, only the custom animation below runs on entry.
    window.enterTransition = null

    // Skipped when the activity is recreated, so a restored screen shows no animation and gets no
    // automatic focus.
    if (savedInstanceState == null) {
      val rootView = findViewById<CoordinatorLayout>(R.id.admin_auth_root_layout)

      rootView.viewTreeObserver.apply {
        // ViewTreeObserver throws IllegalStateException when a listener is added while it is not
        // alive.
        if (isAlive) {
          // Waiting for layout matters because the card's height is 0 before measurement, which
          // would make the slide start and end at the same place.
          addOnGlobalLayoutListener(LayoutReadyListener(rootView) { setupEnterAnimation() })
        }
      }
    }
  }

  private fun setupEnterAnimation() {
    val onAnimationEnd = callback.ClickCallback {
      findViewById<MaterialEditText>(R.id.admin_auth_password_edit_text).requestFocus()

      ViewUtils.showKeyboard(window.decorView.rootView)
    }

    val rootView = findViewById<CoordinatorLayout>(R.id.admin_auth_root_layout)

    val fadeAnim = AnimatorInflater.loadAnimator(
        rootView.context,
        R.animator.fade_in_animation
    )
        .apply {
          duration = animationDuration
          interpolator = AccelerateInterpolator()
        }

    val passwordCard = findViewById<ConstraintLayout>(R.id.admin_auth_container_constraint_layout)

    // This equals passwordCard.height, the offset the card slides up from to its resting place.
    val passwordCardBottomY =
      findViewById<ConstraintLayout>(R.id.admin_auth_container_constraint_layout)
          .height
          .toFloat()

    // Animates translationY from the card's height to 0; for example, a 400 px card starts 400 px
    // below its resting place and rises into it.
    val slideUpAnim = ObjectAnimator.ofFloat(
        passwordCard,
        "translationY",
        passwordCardBottomY,
        0f
    )
        .apply {
          duration = animationDuration
          interpolator = AccelerateInterpolator()
        }

    val animSet = AnimatorSet()

    animSet.addListener(AnimationCallbackHandler(onAnimationEnd, 0))

    // Both animators start at once, and with equal durations they also end together.
    animSet.playTogether(fadeAnim, slideUpAnim)

    animSet.start()
  }

  companion object {
    private const val defaultState = 0
    private const val animationDuration = 300L
  }
}
