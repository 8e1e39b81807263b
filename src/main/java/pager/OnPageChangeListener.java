package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page listener whose scroll callback takes the position and offset only; the
 * pixel offset of ViewPager's own callback is dropped.
 */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
