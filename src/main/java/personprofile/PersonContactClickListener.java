/*
 * Opens one of a person's social profile links from an icon tap. The context comes from the
 * ImageView given at construction, not from the view passed to onClick, and each branch reads the
 * link from the person at tap time.
 */
package personprofile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout;
import com.quaderel.domain.common.IPerson;

import kotlin.jvm.internal.Intrinsics;

import links.ExternalLinkUtils;

/**
 * kind 0 opens the Instagram profile; any other value opens the YouTube profile.
 */
public final class PersonContactClickListener implements View.OnClickListener {
    public final int kind;
    public final IPerson person;
    public final ImageView view;

    public PersonContactClickListener(ImageView imageView, IPerson iPerson, int kind) {
        this.kind = kind;
        this.view = imageView;
        this.person = iPerson;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.person, "$person");
                // The stored ImageView supplies the context; onClick's own argument is never used.
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                String instagram = this.person.getInstagramProfile();
                // A null Instagram link throws here, so the icon should only be clickable when the
                // person has one.
                Intrinsics.checkNotNull(instagram);
                // Instagram goes through openSocialProfile, while the YouTube branch goes through
                // openPage.
                ExternalLinkUtils.openSocialProfile(context, instagram);
                return;
            }
            default: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.person, "$person");
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                String youtube = this.person.getYoutubeProfile();
                // A null YouTube link throws the same way.
                Intrinsics.checkNotNull(youtube);
                ExternalLinkUtils.openPage(context, youtube);
                return;
            }
        }
    }
}
