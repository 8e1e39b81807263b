/*
 * Listens to a Transition and, when it ends, uses Picasso to load the event banner's thumbnail
 * into the activity's header image view. The banner comes from the activity's navigation
 * arguments. The start, pause, resume and cancel callbacks only null-check their argument.
 */
package joinevent;

import android.transition.Transition;
import android.widget.ImageView;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class EventHeaderTransitionListener implements Transition.TransitionListener {

    public EventHeaderTransitionListener(JoinEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    // Loads the event banner into the header once the enter transition has finished.
    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        int defaultFlag = JoinEventActivity.defaultFlag;
        JoinEventActivity activity = this.activity;
        // The banner may be null; a null here, or a disabled header below, skips loading and
        // leaves the header view as it is.
        AttachmentDomainModel model = activity.getNavArgs().event.banner;
        if (activity.headerImageDisabled) {
            model = null;
        }
        if (model != null) {
            RequestCreator requestCreator = Picasso.get().load(model.thumbnail750Url);
            // The width is read only after the transition has ended, when the view has been laid
            // out and measured.
            int x = ((ImageView) activity.findCachedView(R.id.event_info_header_image_view)).getMeasuredWidth();
            // A height of 0 tells Picasso to keep the aspect ratio, so a 1080-pixel-wide view gets
            // a bitmap scaled to width 1080 with proportional height.
            requestCreator.resize(x, 0);
            // The same drawable serves as placeholder and error image, so a failed load looks like
            // one still in progress.
            requestCreator.placeholder(R.drawable.placeholder_photo_triangles);
            requestCreator.error(R.drawable.placeholder_photo_triangles);
            // A null callback means neither success nor failure of the load is reported back.
            requestCreator.into(
                    (ImageView) activity.findCachedView(R.id.event_info_header_image_view),
                    null
            );
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public final JoinEventActivity activity;
}
