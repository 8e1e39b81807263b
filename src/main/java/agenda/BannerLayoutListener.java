/*
 * Waits for the banner ImageView's first layout with a nonzero width, then unregisters itself,
 * puts a click listener on the banner and starts loading its image at that width. Every reference
 * it holds goes to a BannerImageCallback, which sets the schedule's padding once the image
 * arrives. The laidOut flag keeps that work to one run per listener, even if onGlobalLayout is
 * called again.
 */
package agenda;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.y_2;
import com.squareup.picasso.e0_2;

import banners.BannerDomainModel;
import app.map.DeferredClickListener;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerDomainModel banner;
    public final ConstraintLayout layout;
    public final RecyclerView headerRecyclerView;
    public final GeneralScheduleFragment fragment;
    public final View view;
    public final RecyclerView recyclerView;
    /**
     * Set on the first run that sees a measured width; never cleared.
     */
    public boolean laidOut;

    public BannerLayoutListener(ImageView view, BannerDomainModel bannerDomainModel, RecyclerView recyclerView, ConstraintLayout rootConstraintLayout, GeneralScheduleFragment generalScheduleFragment, RecyclerView headerRecyclerView) {
        this.view = view;
        this.banner = bannerDomainModel;
        this.recyclerView = recyclerView;
        this.layout = rootConstraintLayout;
        this.fragment = generalScheduleFragment;
        this.headerRecyclerView = headerRecyclerView;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // A width of 0 means the view is not measured yet; the listener then stays registered and
        // tries again on the next layout pass.
        if (view.getMeasuredWidth() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!laidOut) {
                laidOut = true;
                ImageView imageView = (ImageView) view;
                imageView.setOnClickListener(new DeferredClickListener(1, imageView, banner));
                e0_2 requestCreator = y_2.d().f(banner.image.url);
                requestCreator.c = true;
                int measuredWidth = imageView.getMeasuredWidth();
                requestCreator.b.a(measuredWidth, 0);
                requestCreator.f(NetworkPolicy.OFFLINE);
                // The callback gets the same image view that is the load target.
                requestCreator.into(imageView, new BannerImageCallback(recyclerView, layout, fragment, headerRecyclerView, imageView, banner));
            }
        }
    }
}
