/*
 * One click listener with three behaviours chosen by type, with data cast to match. Types 0 and 1
 * run the same code: they take the fragment's view model and reload the agenda component selected
 * there, doing nothing when none is selected. Any other type treats data as a banner. It logs a
 * click_popup_banner analytics event with the banner id, then opens the banner's link using the
 * clicked view's context.
 */
package agenda;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

import analytics.AnalyticsHolder;
import banners.BannerDomainModel;
import kotlin.jvm.internal.Intrinsics;
import links.ExternalLinkUtils;

public final class ScheduleClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final Object data;

    public ScheduleClickListener(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(android.view.View view) {
        int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0:
                GeneralScheduleFragment generalScheduleFragment = (GeneralScheduleFragment) data;
                int defaultIndex = GeneralScheduleFragment.DEFAULT_INDEX;
                // Throws if data is null, before the view model is touched.
                Intrinsics.checkNotNullParameter(generalScheduleFragment, "this$0");
                GeneralScheduleViewModel viewModel = generalScheduleFragment.getViewModel();
                ComponentDomainModel componentDomainModel = (ComponentDomainModel) viewModel.selectedComponent.d();
                // With no selected component, the click is ignored.
                if (componentDomainModel != null) {
                    viewModel.loadAgendaComponent(componentDomainModel);
                } else {
                    return;
                }
                return;
            case 1:
                GeneralScheduleFragment generalScheduleFragment2 = (GeneralScheduleFragment) data;
                int defaultIndex2 = GeneralScheduleFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generalScheduleFragment2, "this$0");
                GeneralScheduleViewModel viewModel2 = generalScheduleFragment2.getViewModel();
                ComponentDomainModel componentDomainModel2 = (ComponentDomainModel) viewModel2.selectedComponent.d();
                if (componentDomainModel2 != null) {
                    viewModel2.loadAgendaComponent(componentDomainModel2);
                } else {
                    return;
                }
                return;
            default:
                BannerDomainModel bannerDomainModel = (BannerDomainModel) data;
                int defaultIndex3 = GeneralScheduleFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bannerDomainModel, "$banner");
                Bundle bundle = (Bundle) new com.google.gson.internal.b_2("click_popup_banner").d;
                // The event bundle carries only the banner's numeric id, under banner_id.
                bundle.putInt("banner_id", bannerDomainModel.id);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The link opens only after logging; if analytics was never set up, the click
                // throws instead of opening the link.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a.b(null, "click_popup_banner", bundle, false);
                    // The clicked view supplies the context, so the listener needs no stored
                    // context of its own.
                    android.content.Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    ExternalLinkUtils.openLink(context, bannerDomainModel.link);
                    return;
                }
                // This call throws, so the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
                throw null;
        }
    }
}
