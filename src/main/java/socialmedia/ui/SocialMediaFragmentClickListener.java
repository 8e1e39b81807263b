/*
 * Click listener that makes any click on its view refresh the news of the fragment it holds, after
 * a null check on that fragment.
 */
package socialmedia.ui;

import android.view.View;

import com.quaderel.app.ui.event.socialmedia.SocialMediaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SocialMediaFragmentClickListener implements View.OnClickListener {

    public final SocialMediaFragment fragment;

    public SocialMediaFragmentClickListener(SocialMediaFragment socialMediaFragment) {
        this.fragment = socialMediaFragment;
    }

    @Override
    public final void onClick(View view) {

        SocialMediaFragment socialMediaFragment = this.fragment;
            int defaultStateIndex = SocialMediaFragment.$stable;
            // A null fragment throws here instead of failing inside refreshNews.
            Intrinsics.checkNotNullParameter(socialMediaFragment, "this$0");
            socialMediaFragment.refreshNews();
    }
}
