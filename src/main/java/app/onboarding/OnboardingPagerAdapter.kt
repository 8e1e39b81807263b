/*
 * Builds the onboarding pages for a ViewPager, one page per layout resource in the given list,
 * inflating each page on demand and attaching it to the pager's container. Every page gets the
 * same pattern bitmap plus an icon chosen by its position, both handed to the page's masked image
 * view. Only positions 0 to 3 have an icon, so the layout list must hold at most four entries.
 * destroyItem removes exactly the view that instantiateItem returned, which is what
 * isViewFromObject compares against.
 */
package app.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quaderel.app.ui.widget.MaskedImageView
import com.quaderel.kongresmeblarstwa.R
import helpers.NavControllerProvider

/**
 * The page count equals the size of the layout list, and each entry is inflated as a ViewGroup, so
 * every layout's root must be one.
 */
class OnboardingPagerAdapter(val context: Context, private val _layoutList: List<Int>) : PagerAdapter() {


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return _layoutList.size
    }

    override fun getPageTitle(position: Int) : CharSequence? {
        return null
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the page is attached only by the explicit addView
        // call further down.
        val layout = inflater.inflate(_layoutList[position], collection, false) as ViewGroup

        lateinit var backgroundBitamp : Bitmap
        lateinit var image : Bitmap

        backgroundBitamp = NavControllerProvider.loadBitmap(context, R.drawable.onboarding_pattern)
        // Picks the icon by page index. With a five-entry layout list, getCount returns 5, and
        // swiping to position 4 reaches the else branch, which throws.
        when(position) {
            0 -> {
                image = NavControllerProvider.loadBitmap(context, R.drawable.onboarding_ic_agenda)
            }
            1 -> {
                image = NavControllerProvider.loadBitmap(context, R.drawable.onboarding_ic_file)
            }
            2 -> {
                image = NavControllerProvider.loadBitmap(context, R.drawable.onboarding_ic_mail)
            }
            3 -> {
                image = NavControllerProvider.loadBitmap(context, R.drawable.onboarding_ic_cam)
            }

            else -> {error("Unknown onboarding view pager position during view creation!")}
        }
        // The layout must contain a MaskedImageView with this id, or findViewById returns null and
        // the call fails.
        layout.findViewById<MaskedImageView>(R.id.onboarding_main_image_view).applyMask(backgroundBitamp, image)

        collection.addView(layout)

        // Both bitmaps are recycled once applyMask has run and the page has been added to the
        // container.
        backgroundBitamp.recycle()
        image.recycle()

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)

    }
}
