/*
 * Handles clicks on the GDPR consent screen, with one listener class serving several buttons and
 * the mode fixed at construction picking the action. Mode 0 navigates up. Mode 1 sends again the
 * sign-up or sign-in request that led to this screen, through the fragment's authorization view
 * model. Any other mode opens the privacy policy page. The fragment is read again on every click,
 * so its arguments and context are taken as they are at click time.
 */
package app.gdpr;

import android.content.Context;
import android.view.View;

import com.quaderel.app.ui.global.authorize.gdpr.GdprFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

import links.ExternalLinkUtils;

import navhost.NavControllerProvider;

public final class GdprClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is set once in the constructor and never changed.
     */
    public final int switching_field;
    public final GdprFragment fragment;

    public GdprClickListener(GdprFragment gdprFragment, int mode) {
        this.switching_field = mode;
        this.fragment = gdprFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        GdprFragment gdprFragment = this.fragment;
        switch (mode) {
            default: {
                int zeroValue = GdprFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
                Context context = gdprFragment.getContext();
                // A fragment that is not attached has no context to open a link with, so the click
                // is ignored instead of failing.
                if (context == null) break;
                String url = gdprFragment.getString(R.string.common_privacy_gdpr_url);
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.common_privacy_gdpr_url)");
                ExternalLinkUtils.openUrl(context, url);
                break;
            }
            case 1: {
                int zeroValue = GdprFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
                // The navigation argument records which request brought the user here, and each
                // subtype carries the data needed to send that same request again.
                GdprSourceType sourceType = gdprFragment.getNavArgsLazy().gdprSourceType;
                if (sourceType instanceof GdprSourceType.Registration) {
                    gdprFragment.getAuthorizationViewModel().register(((GdprSourceType.Registration) sourceType).getFirstName(), ((GdprSourceType.Registration) sourceType).getLastName(), ((GdprSourceType.Registration) sourceType).getEmail(), ((GdprSourceType.Registration) sourceType).getPassword(), ((GdprSourceType.Registration) sourceType).getEventId());
                    break;
                }
                if (sourceType instanceof GdprSourceType.EmailLogin) {
                    // The email, Facebook and LinkedIn logins pass Boolean.TRUE as their last
                    // argument; the magic-link login below takes no such argument.
                    gdprFragment.getAuthorizationViewModel().loginWithEmail(((GdprSourceType.EmailLogin) sourceType).getEmail(), ((GdprSourceType.EmailLogin) sourceType).getPassword(), Boolean.TRUE);
                    break;
                }
                if (sourceType instanceof GdprSourceType.FacebookLogin) {
                    gdprFragment.getAuthorizationViewModel().loginWithFacebook(((GdprSourceType.FacebookLogin) sourceType).getFacebookToken(), Boolean.TRUE);
                    break;
                }
                if (sourceType instanceof GdprSourceType.LinkedInLogin) {
                    gdprFragment.getAuthorizationViewModel().loginWithLinkedIn(((GdprSourceType.LinkedInLogin) sourceType).getLinkedInToken(), Boolean.TRUE);
                    break;
                }
                if (sourceType instanceof GdprSourceType.MagicLinkLogin) {
                    gdprFragment.getAuthorizationViewModel().loginWithMagicLink(((GdprSourceType.MagicLinkLogin) sourceType).getMagicLinkToken());
                }
                // A source type that matches none of the checks reaches this point, and the click
                // then does nothing.
                break;
            }
            case 0: {
                int zeroValue = GdprFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
                // Pops this screen off the back stack through the fragment's navigation
                // controller, without sending any request.
                NavControllerProvider.findNavController(gdprFragment).navigateUp();
            }
        }
    }
}
