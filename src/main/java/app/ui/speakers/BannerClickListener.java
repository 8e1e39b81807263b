/*
 * Click handler whose behaviour depends on type, with payload cast to the object that type
 * expects. Type 0 records a banner click event and then opens the banner URL, type 1 only opens
 * the URL, and any other type reloads the speakers view model. The caller must pair each type with
 * the right payload, because a mismatch fails with ClassCastException when the view is clicked.
 */
package app.ui.speakers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.internal.b_2;
import com.quaderel.app.ui.event.speakers.SpeakersFragment;

import analytics.AnalyticsHolder;
import banners.BannerDomainModel;
import kotlin.jvm.internal.Intrinsics;
import links.ExternalLinkUtils;

public final class BannerClickListener implements View.OnClickListener {
    public final Object payload;
    public final int type;

    public BannerClickListener(Object obj, int type) {
        this.type = type;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BannerDomainModel banner = (BannerDomainModel) this.payload;
                int index = SpeakersFragment.sharedIndex;
                Intrinsics.checkNotNullParameter(banner, "$banner");
                // The bundle carries banner_id and is passed, together with the
                // "click_popup_banner" name, to the analytics object held by AnalyticsHolder.
                Bundle bundle = (Bundle) new b_2("click_popup_banner").d;
                bundle.putInt("banner_id", banner.id);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // AnalyticsHolder.firebaseAnalytics must be assigned before a type 0 click.
                // Otherwise Kotlin's uninitialized property exception is thrown and the URL is
                // never opened.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.a.b(null, "click_popup_banner", bundle, false);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The URL is opened only after the analytics call returns, using the context of
                // the clicked view.
                ExternalLinkUtils.openUrl(context, banner.url);
                return;
            case 1:
                BannerDomainModel banner2 = (BannerDomainModel) this.payload;
                int index2 = SpeakersFragment.sharedIndex;
                Intrinsics.checkNotNullParameter(banner2, "$banner");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                ExternalLinkUtils.openUrl(context2, banner2.url);
                return;
            default:
                // This branch covers every type other than 0 and 1, and here the payload is the
                // fragment itself.
                SpeakersFragment fragment = (SpeakersFragment) this.payload;
                int index3 = SpeakersFragment.sharedIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getSpeakersViewModel().reload();
                return;
        }
    }
}
