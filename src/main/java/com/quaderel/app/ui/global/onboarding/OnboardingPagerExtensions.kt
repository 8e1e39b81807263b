package com.quaderel.app.ui.global.onboarding

import androidx.viewpager.widget.ViewPager
import com.quaderel.app.ui.widget.SwipeableViewPager

/** Turns finger swiping between the pages on or off. */
internal fun SwipeableViewPager.setSwiping(enabled: Boolean) {
    swiping = enabled
}

/** Sets the transformer with the pages drawn in their natural order. */
internal fun ViewPager.setPageTransformer(transformer: ViewPager.PageTransformer) {
    setPageTransformer(false, transformer)
}
