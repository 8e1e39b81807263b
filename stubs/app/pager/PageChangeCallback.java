// ViewPager2's OnPageChangeCallback under the name app.pager.PageChangeCallback (the agenda grid's pager steps extend it).
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
