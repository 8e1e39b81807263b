package transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Onboarding pages shrink and fade as they leave the centre, so the neighbours that the pager's
 * negative margin lets show at the edges look set back behind the current page.
 */
class OnboardingPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - MIN_SCALE) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - MIN_ALPHA) * distance
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
