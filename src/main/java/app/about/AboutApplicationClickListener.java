/*
 * Handles clicks on the about-application screen with one listener class whose `$r8$classId`,
 * fixed at construction, picks the action. Id 0 navigates to the licenses destination; ids 1 to 8
 * open a web page, compose an email or dial a number; id 9 opens the app's store listing; any
 * other value opens a fixed web panel. Each action runs against the fragment held in `f$0`. Every
 * action other than navigation first needs that fragment's Context, so a click while the fragment
 * is detached does nothing.
 */
package app.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.global.settings.about.AboutApplicationFragment;
import com.quaderel.kongresmeblarstwa.R;

import androidx.navigation.ActionOnlyNavDirections;

import links.ExternalLinkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AboutApplicationClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener, so the same instance performs the same action on every
     * click; negative values and values above 9 go to the default branch.
     */
    public final int $r8$classId;
    /**
     * Fragment whose resources and Context the actions use; it is checked for null on each click
     * rather than in the constructor.
     */
    public final AboutApplicationFragment f$0;

    public AboutApplicationClickListener(AboutApplicationFragment aboutApplicationFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = aboutApplicationFragment;
    }

    /**
     * Dispatches on the stored id and ignores the clicked view, so one instance behaves the same
     * whichever view it is attached to.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        Fragment fragment = this.f$0;
        switch (classId) {
            case 0:
                int licensesInit = AboutApplicationFragment.classInit;
                // Kotlin's parameter check throws a NullPointerException naming this$0 if the
                // listener was built with a null fragment, before any navigation happens.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation works through the fragment itself, not its Context, so this is the
                // one branch without a detached-fragment check.
                ActivityExtensionsKt.navigateSafely(fragment, new ActionOnlyNavDirections(R.id.action_aboutApplicationFragment_to_licensesFragment), null, null, 6);
                return;
            case 1:
                int termsInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getContext returns null once the fragment is detached, and the branch then
                // returns without opening anything.
                Context termsContext = fragment.getContext();
                if (termsContext != null) {
                    String termsUrl = fragment.getString(R.string.common_terms_of_use_url);
                    // The string resource is resolved in the device's current locale; the Kotlin
                    // check throws if getString ever returned null.
                    Intrinsics.checkNotNullExpressionValue(termsUrl, "getString(R.string.common_terms_of_use_url)");
                    ExternalLinkUtils.openUrl(termsContext, termsUrl);
                    return;
                }
                return;
            case 2:
                int emailInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context emailContext = fragment.getContext();
                if (emailContext != null) {
                    // The address comes from a string resource here, while case 8 passes a fixed
                    // address to the same sendEmail helper.
                    String email = fragment.getString(R.string.about_us_email);
                    Intrinsics.checkNotNullExpressionValue(email, "getString(R.string.about_us_email)");
                    ExternalLinkUtils.sendEmail(emailContext, email);
                    return;
                }
                return;
            case 3:
                int websiteInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context websiteContext = fragment.getContext();
                if (websiteContext != null) {
                    String websiteUrl = fragment.getString(R.string.about_us_website);
                    Intrinsics.checkNotNullExpressionValue(websiteUrl, "getString(R.string.about_us_website)");
                    ExternalLinkUtils.openUrl(websiteContext, websiteUrl);
                    return;
                }
                return;
            case 4:
                int phoneInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context phoneContext = fragment.getContext();
                if (phoneContext != null) {
                    // The number is written inline rather than read from resources, so changing it
                    // means editing this call.
                    ExternalLinkUtils.dialNumber(phoneContext, "+15555550123");
                    return;
                }
                return;
            case 5:
                int facebookInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context facebookContext = fragment.getContext();
                if (facebookContext != null) {
                    // Each social link comes from its own string resource, so a link can change
                    // without touching this switch.
                    String facebookUrl = fragment.getString(R.string.about_us_facebook_link);
                    Intrinsics.checkNotNullExpressionValue(facebookUrl, "getString(R.string.about_us_facebook_link)");
                    ExternalLinkUtils.openUrl(facebookContext, facebookUrl);
                    return;
                }
                return;
            case 6:
                int twitterInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context twitterContext = fragment.getContext();
                if (twitterContext != null) {
                    String twitterUrl = fragment.getString(R.string.about_us_twitter_link);
                    Intrinsics.checkNotNullExpressionValue(twitterUrl, "getString(R.string.about_us_twitter_link)");
                    ExternalLinkUtils.openUrl(twitterContext, twitterUrl);
                    return;
                }
                return;
            case 7:
                int linkedinInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context linkedinContext = fragment.getContext();
                if (linkedinContext != null) {
                    String linkedinUrl = fragment.getString(R.string.about_us_linkedin_link);
                    Intrinsics.checkNotNullExpressionValue(linkedinUrl, "getString(R.string.about_us_linkedin_link)");
                    ExternalLinkUtils.openUrl(linkedinContext, linkedinUrl);
                    return;
                }
                return;
            case 8:
                int contactInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context contactContext = fragment.getContext();
                if (contactContext != null) {
                    // Unlike case 2, this address is inline instead of coming from resources.
                    ExternalLinkUtils.sendEmail(contactContext, "hello@vendor.example");
                    return;
                }
                return;
            case 9:
                int storeInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context storeContext = fragment.getContext();
                if (storeContext != null) {
                    String packageName = storeContext.getPackageName();
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    try {
                        // A VIEW intent with a market: URI needs an installed app that handles
                        // that scheme; without one, startActivity throws
                        // ActivityNotFoundException.
                        storeContext.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // Duration 1 is Toast.LENGTH_LONG; the message tells the user that no
                        // store app was found, and the exception does not escape the click
                        // handler.
                        Toast.makeText(storeContext, " Google Play application seems to be not installed on your device.", 1).show();
                        return;
                    }
                }
                return;
            // Reached for every id outside 0 to 9, so an unexpected id opens this panel link
            // rather than failing.
            default:
                int panelInit = AboutApplicationFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context panelContext = fragment.getContext();
                if (panelContext != null) {
                    ExternalLinkUtils.openUrl(panelContext, "https://panel.vendor.example");
                    return;
                }
                return;
        }
    }
}
