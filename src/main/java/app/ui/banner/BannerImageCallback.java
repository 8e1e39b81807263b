/*
 * Loads a banner's image URL into the activity's banner ImageView with Picasso, scaled to the
 * view's width; passing 0 as the height keeps the image's aspect ratio. The two modes differ only
 * in which width they read from the view, and onSuccess does nothing.
 */
package app.ui.banner;

import android.widget.ImageView;

import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.f_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import banners.BannerDomainModel;

public final class BannerImageCallback implements f_2 {

    // 0 resizes to the view's width, anything else to its measured width
    public final int type;
    public final BannerActivity activity;
    public final BannerDomainModel banner;

    public BannerImageCallback(BannerActivity bannerActivity, BannerDomainModel bannerDomainModel, int i) {
        this.type = i;
        this.activity = bannerActivity;
        this.banner = bannerDomainModel;
    }

    // loads the banner image again, resized to the image view
    @Override
    public final void a() {
        ImageView view;
        switch (this.type) {
            case 0:
                BannerDomainModel banner = this.banner;
                // The view lookup may return null, in which case the load is skipped without any
                // error.
                view = (ImageView) this.activity.findCachedViewById(R.id.banner_image_view);
                if (view != null) {
                    RequestCreator creator = Picasso.get().load(banner.image.url);
                    // getWidth is the laid-out width, which is 0 before the view has been laid
                    // out.
                    creator.resize(view.getWidth(), 0);
                    creator.into(view, null);
                    return;
                }
                return;
            default:
                break;
        }
        // Any type other than 0 reaches this copy of the same load, which differs only in using
        // getMeasuredWidth, the width from the last measure pass, instead of the laid-out width.
        BannerDomainModel banner2 = this.banner;
        view = (ImageView) this.activity.findCachedViewById(R.id.banner_image_view);
        if (view != null) {
            RequestCreator creator2 = Picasso.get().load(banner2.image.url);
            creator2.resize(view.getMeasuredWidth(), 0);
            // null is passed as the Picasso callback, so this reload reports neither success nor
            // failure back.
            creator2.into(view, null);
        }
    }

    @Override
    public final void onSuccess() {
    }
}
