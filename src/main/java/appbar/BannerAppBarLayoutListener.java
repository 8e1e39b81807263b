package appbar;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.squareup.picasso.Callback;

import banners.BannerDomainModel;

/**
 * The general schedule's top banner once Picasso has loaded it into the app bar's image: the app
 * bar is expanded so the new banner shows; a banner that fails to load is hidden, so the app bar
 * holds no empty image.
 */
public final class BannerAppBarLayoutListener implements Callback {
    public final GeneralScheduleFragment fragment;
    public final AppBarLayout appBarLayout;
    public final ImageView imageView;
    public final BannerDomainModel banner;

    public BannerAppBarLayoutListener(GeneralScheduleFragment fragment, AppBarLayout appBarLayout, ImageView imageView, BannerDomainModel banner) {
        this.fragment = fragment;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.banner = banner;
    }

    @Override
    public void onSuccess() {
        imageView.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(true);
    }

    @Override
    public void onError(Exception e) {
        imageView.setVisibility(View.GONE);
    }
}
