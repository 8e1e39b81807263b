package layouts;

import android.view.View;
import android.view.ViewTreeObserver;

import android.app.Activity;
import android.widget.ImageView;

import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Waits for the first layout pass that gives view a size, then runs once what kind selects.
 * Kind 15: the rows of an event list came while its empty-state placeholder (target) still
 * showed; the list (owner, an EventHorizontalListLayout) takes the placeholder's place.
 * Kinds 6, 13 and 14: an event's header image, loaded once the image view has its size.
 * Kind 4: the discussion wall's first load once its view is laid out.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Object owner;
    public final Object target;
    public final int kind;
    private boolean laidOut;

    /** Kind 2: an onboarding popup's picture (owner: the picture, target: the popup). */
    public GlobalLayoutListener(View view, Object owner, Object target) {
        this(view, owner, target, 2);
    }

    public GlobalLayoutListener(View view, Object owner, Object target, int kind) {
        this.view = view;
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Loads the image at the view's measured size, cropped to fill it, over the placeholder; with
     * a transition to start, only from the cache and the transition starts once the load ends.
     */
    private static void loadHeader(ImageView imageView, String url, boolean fromCache, Activity transitionHost) {
        RequestCreator request = Picasso.get()
                .load(url)
                .placeholder(R.drawable.placeholder_photo_triangles)
                .resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .centerCrop();
        if (fromCache) {
            request = request.networkPolicy(NetworkPolicy.OFFLINE).noFade();
        }
        if (transitionHost == null) {
            request.into(imageView);
            return;
        }
        request.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                transitionHost.startPostponedEnterTransition();
            }

            @Override
            public void onError(Exception e) {
                transitionHost.startPostponedEnterTransition();
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (laidOut) {
            return;
        }
        laidOut = true;
        if (kind == 15) {
            EventHorizontalListLayout.setupList((View) target, (EventHorizontalListLayout) owner);
            return;
        }
        switch (kind) {
            case 2: {
                // An onboarding popup's picture at the view's width (the height keeps its
                // proportions); once it is in place, or failed, the popup fits its content.
                ImageView imageView = (ImageView) view;
                final app.ui.dialog.DismissableDialogFragment popup = (app.ui.dialog.DismissableDialogFragment) target;
                Picasso.get()
                        .load(((AttachmentDomainModel) owner).thumbnail750Url)
                        .resize(imageView.getMeasuredWidth(), 0)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (popup.getView() != null) popup.onOnboardingImageLoaded();
                            }

                            @Override
                            public void onError(Exception e) {
                                if (popup.getView() != null) popup.onOnboardingImageLoaded();
                            }
                        });
                return;
            }
            case 4: {
                // The discussion wall's view is laid out (owner: the wall screen): its channels
                // load (the first time by observing and fetching them, later from the kept ones),
                // and a later view's postponed enter transition starts.
                com.quaderel.app.ui.event.bralavo.BralaVoFragment wall = (com.quaderel.app.ui.event.bralavo.BralaVoFragment) owner;
                wall.loadBralaVo();
                wall.startPostponedEnterTransition();
                return;
            }
            case 6:
                // The event info screen's header (owner: the banner's URL) at the measured size.
                loadHeader((ImageView) view, (String) owner, false, null);
                return;
            case 13: {
                // The join screen opened with a shared header (owner: the screen, target: the
                // event): the banner comes from the image cache that the dashboard filled, then
                // the postponed enter transition starts, also when there is no banner.
                Activity activity = (Activity) owner;
                AttachmentDomainModel banner = ((EventDomainModel) target).banner;
                if (banner == null || banner.thumbnail750Url.isEmpty()) {
                    activity.startPostponedEnterTransition();
                    return;
                }
                loadHeader((ImageView) view, banner.thumbnail750Url, true, activity);
                return;
            }
            case 14:
                // The join screen without a shared header (owner: the event's banner).
                loadHeader((ImageView) view, ((AttachmentDomainModel) owner).thumbnail750Url, false, null);
                return;
            default:
                break;
        }
        throw new IllegalArgumentException("no layout action of kind " + kind);
    }
}
