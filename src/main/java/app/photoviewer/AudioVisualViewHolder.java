/*
 * Pairs one inflated photo page with the ViewPager2 that shows it, so listeners built while
 * binding the page can act on that pager.
 */
package app.photoviewer;

import android.view.View;

import androidx.recyclerview.widget.d2_2;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class AudioVisualViewHolder extends d2_2 {
    public final ViewPager2 viewPager;

    public AudioVisualViewHolder(View view, ViewPager2 _viewPager) {
        super(view);
        Intrinsics.checkNotNullParameter(_viewPager, "_viewPager");
        this.viewPager = _viewPager;
    }
}
