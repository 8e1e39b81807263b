/*
 * Global layout listener that waits until its view has a positive measured width, then loads a
 * banner image sized to that width, and does so only once. The FrameLayout constructor sets mode
 * 0, which hands the banner image and the width to SpeakersFragment.loadBottomBannerImage. The
 * ImageView constructor sets mode 1, which requests the banner's thumbnail750Url for the ImageView
 * with an OnBoardingImageCallback. The listener only runs once it has been added to the view's
 * ViewTreeObserver.
 */
package app.ui.speakers;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaderel.app.ui.event.speakers.SpeakersFragment;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import banners.BannerDomainModel;
import app.ui.onboarding.OnBoardingImageCallback;

public final class ImageLoadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Guards against a second load if the callback fires again after the width has become
     * available.
     */
    public boolean hasRun;
    public final BannerDomainModel item;
    public final SpeakersFragment fragment;
    // 0: banner hosted in a FrameLayout, 1: banner image loaded into an ImageView
    public final int mode;
    public final View view;

    public ImageLoadLayoutListener(ImageView imageView, BannerDomainModel bannerDomainModel, SpeakersFragment speakersFragment) {
        this.mode = 1;
        this.view = imageView;
        this.item = bannerDomainModel;
        this.fragment = speakersFragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                // A zero width means layout has not measured the view yet, so the listener stays
                // registered and tries again on the next layout pass.
                if (this.view.getMeasuredWidth() > 0) {
                    // The listener is removed before loading so that later layout passes stop
                    // calling it. hasRun still covers a callback that arrives anyway.
                    this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!this.hasRun) {
                        this.hasRun = true;
                        SpeakersFragment speakersFragment = this.fragment;
                        AttachmentDomainModel attachmentDomainModel = this.item.image;
                        int measuredWidth = this.view.getMeasuredWidth();
                        int index = SpeakersFragment.sharedIndex;
                        speakersFragment.loadBottomBannerImage(attachmentDomainModel, measuredWidth);
                        return;
                    }
                    return;
                }
                return;
            // Any mode other than 0 takes this branch, and the constructors set only 0 or 1.
            default:
                if (this.view.getMeasuredWidth() > 0) {
                    this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!this.hasRun) {
                        this.hasRun = true;
                        ImageView imageView = (ImageView) this.view;
                        // Requests the 750 thumbnail URL of the banner's image, passes the
                        // measured width and 0 to the request, and applies NetworkPolicy.OFFLINE.
                        e0_2 request = y_2.d().f(this.item.image.thumbnail750Url);
                        request.c = true;
                        int measuredWidth = imageView.getMeasuredWidth();
                        request.b.a(measuredWidth, 0);
                        request.f(NetworkPolicy.OFFLINE);
                        // The callback receives the fragment, the banner and the ImageView,
                        // together with the value 6.
                        request.e(imageView, new OnBoardingImageCallback(this.fragment, this.item, imageView, 6));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ImageLoadLayoutListener(FrameLayout frameLayout, SpeakersFragment speakersFragment, BannerDomainModel bannerDomainModel) {
        this.mode = 0;
        this.view = frameLayout;
        this.fragment = speakersFragment;
        this.item = bannerDomainModel;
    }
}
