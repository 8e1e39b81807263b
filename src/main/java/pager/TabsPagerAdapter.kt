package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The tab screens' pager adapter: the pages in the order they are added, each with the title its
 * tab shows. Only the page on screen is resumed.
 */
open class TabsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /** [addFragment] under the name the friends screen calls. */
    fun ProvideDefaultInterfaceSlot(fragment: Fragment, title: String) = addFragment(fragment, title)

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

/** The booking screen's tabs (one class, [TabsPagerAdapter]). */
typealias TabPagerAdapter = TabsPagerAdapter

/** The agenda's general and personal schedule tabs (one class, [TabsPagerAdapter]). */
typealias AgendaPagerAdapter = TabsPagerAdapter

/** The business-matching accepted and pending tabs (one class, [TabsPagerAdapter]). */
typealias BusinessMatchingPagerAdapter = TabsPagerAdapter
