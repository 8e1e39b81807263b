package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Lays a pager's pages out [pageMargin] apart with the side pages shown [offset] pixels into the
 * view, so the neighbouring columns or headers peek in at the edges.
 */
class OffsetPageTransformer(private val pageMargin: Int, private val offset: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val shift = position * -(2 * offset + pageMargin)
        if ((page.parent?.parent as? ViewPager2)?.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            page.translationY = shift
        } else {
            page.translationX = shift
        }
    }
}
