/*
 * Routes a click to one of many screen actions, chosen by the integer code passed to the
 * constructor together with the object that action works on. onClick switches on that code, casts
 * the target to the type the case expects, and reads that target's current state or view model
 * before acting. Some codes build a network request from view-model state and pass one observer to
 * both the request and the view model's disposables. Others cancel a dialog, reload data, show a
 * popup or navigate. Only the constructor's caller fixes the pairing of code and target type, and
 * any code without a case falls through to the treasure hunt dialog.
 */
package app.facebook;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import com.quaderel.app.ui.event.agenda.session.reminder.SessionReminderOptionsPopup;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;
import com.quaderel.app.ui.event.forms.response.FormResponseFragment;
import com.quaderel.app.ui.event.forms.result.FormResultDialogFragment;
import com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment;
import com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment;
import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment;
import com.quaderel.app.ui.event.moderator.ModeratorFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikUIModel;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.taxi.summary.ZallaVikSummaryFragment;
import com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment;
import com.quaderel.app.ui.event.tickets.popup.TicketDialog;
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.di.factory.AgendaSessionRatingViewModel;
import app.di.factory.RequestObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.ui.comments.DiscussionObserver;
import app.rest.RestBannersCall;
import app.session.jobs.SessionsSaveTask;
import app.storage2.PreferencesStorage;
import lorbenor.SendAgendaSessionRatingDomainBody;
import analytics.AnalyticsHolder;
import banners.BannerDomainModel;
import dc.CustomFormFieldUIModel;
import alrenor.SendAlreNorPostDomainBody;
import formdomain.FormSubmission;
import gc.FormResponseViewModel;
import gamification.ActionGamificationTimerToFriendDialog;
import gamification.GamificationTimerFragmentArgs;
import taxi.LatLngDomainBody;
import links.ExternalLinkUtils;
import providers.AgendaSessionRestProvider;
import submitform.SubmitFormUseCase;
import zallavik.Empty;
import zallavik.Searching;
import zallavik.TaxiDestinationSelectedListener;
import zallavik.ZallaVikToSummaryAction;
import zallavik.ZallaVikViewModel;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Object the chosen action works on; its runtime type must match what the case for action
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick; values 0 to 28 have their own case and every other value
     * takes the treasure hunt path after the switch.
     */
    public final int action;

    public DispatchingClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target to the type its code expects, so a listener built with a
        // mismatched code and target throws ClassCastException only when clicked; every case
        // returns.
        switch (this.action) {
            // Code 0 works on a plain android.app.Dialog and cancels it.
            case 0:
                ((android.app.Dialog) this.target).cancel();
                return;

            // com.facebook.login.DeviceAuthDialog
            case 1:
                DeviceAuthDialog fragment1 = (DeviceAuthDialog) this.target;

                int DEFAULT_VALUE1 = com.facebook.login.DeviceAuthDialogShortNames.T0;

                com.facebook.login.DeviceAuthDialogShortNames.T0(fragment1);
                return;

            // com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment
            case 2:
                SessionDescriptionFragment fragment2 = (SessionDescriptionFragment) this.target;

                int DEFAULT_VALUE2 = SessionDescriptionFragment.NO_INDEX;

                // The popup layout is inflated against the fragment's cached main root view
                // without attaching it, so the popup, not the coordinator layout, holds the
                // returned view.
                View popupView = fragment2.getLayoutInflater().inflate(R.layout.popup_session_reminder_options, (CoordinatorLayout) fragment2.findCachedView(R.id.main_root_view), false);

                int reminderId = SessionReminderOptionsPopup.DEFAULT_VALUE;
                FragmentActivity requireActivity = fragment2.requireActivity();

                EventColorsDomainModel _eventColors = fragment2.eventColors;

                // currentPage is read from the session view model at click time, and the
                // preferences come from its agendaSharedPreferencesRepository cast to
                // PreferencesStorage.
                SessionDescriptionViewModel sessionViewModel = fragment2.getSessionViewModel();
                // The stored reminder is keyed by currentPage, so each page value keeps its own
                // entry; currentPage 3 reads the key _agenda_reminder_key-3.
                Integer valueOf = Integer.valueOf(sessionViewModel.currentPage);

                PreferencesStorage preferencesStorage = (PreferencesStorage) sessionViewModel.agendaSharedPreferencesRepository;

                // -1 marks a session without a stored reminder
                String key = "_agenda_reminder_key-" + valueOf;

                long storedTime = preferencesStorage.preferences.getLong(key, -1L);
                // Converts the sentinel into null, so the popup receives either a real stored time
                // or null, never -1.
                Long time = storedTime != -1L ? Long.valueOf(storedTime) : null;

                SessionReminderOptionsPopup sessionReminderOptionsPopup = new SessionReminderOptionsPopup(
                        requireActivity, fragment2, _eventColors, time, popupView);

                sessionReminderOptionsPopup.setTouchable(true);
                sessionReminderOptionsPopup.setBackgroundDrawable(new ColorDrawable());
                // The popup is its own touch interceptor, so SessionReminderOptionsPopup must
                // implement View.OnTouchListener for this call to compile.
                sessionReminderOptionsPopup.setTouchInterceptor(sessionReminderOptionsPopup);
                // Shown over the fragment's root view with zero x and y offsets; a new popup is
                // built on every click.
                sessionReminderOptionsPopup.showAtLocation(fragment2.getView(), 17, 0, 0);
                return;

            // com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment
            case 3:
                AlreNorFragment.handleClick((AlreNorFragment) this.target);
                return;

            // com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment
            case 4:
                AddDiscussionQuestionFragment fragment5 = (AddDiscussionQuestionFragment) this.target;

                int DEFAULT_VALUE3 = AddDiscussionQuestionFragment.defaultValue;

                AlreNorViewModel viewModel = (AlreNorViewModel) fragment5.alreNorViewModel.getValue();

                int agendaComponentId = fragment5.getNavArgs().agendaComponentId;
                // eventId and agendaSessionId come from the same nav args as the component id,
                // each read through its own getNavArgs call.
                int intValue = fragment5.getNavArgs().eventId;
                int intValue2 = fragment5.getNavArgs().agendaSessionId;

                // The raw text, including any leading or trailing spaces, is what gets sent;
                // trimming is used only for the emptiness test below.
                String questionText = String.valueOf(((MaterialEditText) fragment5.findCachedView(R.id.add_question_edit_text)).getText());
                boolean isChecked = ((Switch) fragment5.findCachedView(R.id.add_question_send_anonymously_switch)).isChecked();

                // Whitespace-only input such as three spaces trims to length 0 and nothing
                // happens; text like " hi " passes and is sent untrimmed.
                if (StringsKt.trim(questionText).toString().length() > 0) {
                    // Argument order is component id, event id, session id, question text and the
                    // anonymous flag taken from the switch.
                    SendAlreNorPostDomainBody addQuestion = new SendAlreNorPostDomainBody(agendaComponentId, intValue, intValue2, questionText, isChecked);

                    SessionsSaveTask sessionsSaveTask = viewModel.sendAlreNorPostUseCase;

                    // The request comes from sendAlreNorPost on the sessions repository cast to
                    // AgendaStorage and is then passed through applySchedulers.
                    ds.r singleSubscribeOn = sessionsSaveTask.applySchedulers(((AgendaStorage) sessionsSaveTask.sessionsRepository).sendAlreNorPost(addQuestion));

                    NetworkErrorLiveData progressSubject = viewModel.showOptionPopupEvent;
                    NetworkErrorLiveData messageSubject = viewModel.toastEvent;

                    NetworkObserverMode networkObserverMode = NetworkObserverMode.ONLY_LOADING;
                    // ONLY_LOADING mode is used, with the view model's showOptionPopupEvent and
                    // toastEvent as the progress and message targets; the same observer object is
                    // then passed to the request and to the view model's disposables.
                    DiscussionObserver discussionObserver = new DiscussionObserver(viewModel, progressSubject, messageSubject, networkObserverMode, 1);
                    singleSubscribeOn.f(discussionObserver);
                    viewModel.disposables.a(discussionObserver);
                }
                return;

            // com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog
            case 5:
                AddDiscussionQuestionModerationDialog fragment6 = (AddDiscussionQuestionModerationDialog) this.target;

                int DEFAULT_VALUE4 = AddDiscussionQuestionModerationDialog.defaultValue;

                fragment6.R0();
                return;

            // com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment
            case 6:
                SessionRatingFragment fragment7 = (SessionRatingFragment) this.target;

                int DEFAULT_VALUE5 = SessionRatingFragment.defaultCode;

                AgendaSessionRatingViewModel agendaSessionRatingViewModel = fragment7.getRatingViewModel();

                // The third value, though named agendaComponentId2, holds the event id from the
                // nav args; the body below receives component id, event id, then session id.
                int agendaComponentId1 = fragment7.getArgs().agendaComponentId;
                int agendaSessionId1 = fragment7.getArgs().agendaSessionId;
                int agendaComponentId2 = fragment7.getArgs().eventId;
                // Responses are collected from the rating views at click time, so the request
                // carries whatever is set in them at that moment.
                List responsesFromViews = fragment7.getResponsesFromViews();

                SendAgendaSessionRatingDomainBody sendAgendaSessionRatingDomainBody = new SendAgendaSessionRatingDomainBody(agendaComponentId1, agendaComponentId2, agendaSessionId1, responsesFromViews);

                AgendaSessionRestProvider sendAgendaSessionRatingUseCase = agendaSessionRatingViewModel.sendAgendaSessionRatingUseCase;
                // The rating is sent through sendSessionRating on the repository cast to
                // RestApiManager, then passed through applySchedulers.
                ds.r singleSubscribeOn3 = sendAgendaSessionRatingUseCase.applySchedulers(((RestApiManager) sendAgendaSessionRatingUseCase.restDomainRepository).sendSessionRating(sendAgendaSessionRatingDomainBody));

                NetworkErrorLiveData progressSubject6 = agendaSessionRatingViewModel.ratingSubject;
                NetworkErrorLiveData messageSubject6 = agendaSessionRatingViewModel.messageSubject;

                // Unlike the discussion case this observer takes no NetworkObserverMode;
                // ratingSubject and messageSubject are its progress and message targets, and one
                // observer object goes to both the request and the disposables.
                RequestObserver requestObserver1 = new RequestObserver(agendaSessionRatingViewModel, progressSubject6, messageSubject6, 0);
                singleSubscribeOn3.f(requestObserver1);
                agendaSessionRatingViewModel.disposables.a(requestObserver1);
                return;

            // com.quaderel.app.ui.event.attendees.AttendeesFragment
            case 7:
                AttendeesFragment fragment8 = (AttendeesFragment) this.target;

                int REQUEST_CODE_FILTER1 = AttendeesFragment.REQUEST_CODE_FILTER;

                fragment8.refreshAttendees();
                return;

            // Here the target is a banner data model rather than a screen, so the link is opened
            // with the clicked view's context.
            case 8:
                BannerDomainModel bannerModel = (BannerDomainModel) this.target;

                int DEFAULT_VALUE6 = BannerActivity.DEFAULT_VALUE;

                Bundle bundleBuilder = (Bundle) new com.google.gson.internal.b_2("click_popup_banner").d;
                // The bundle carries the banner's id under banner_id and is logged as
                // click_popup_banner before the link opens, so the click is already recorded if
                // openLink then fails.
                bundleBuilder.putInt("banner_id", bannerModel.id);

                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                firebaseAnalytics.a.b(null, "click_popup_banner", bundleBuilder, false);

                Context context = view.getContext();

                ExternalLinkUtils.openLink(context, bannerModel.url);
                return;

            // com.quaderel.app.ui.event.banner.BannerActivity
            case 9:
                BannerActivity activity = (BannerActivity) this.target;

                int DEFAULT_VALUE7 = BannerActivity.DEFAULT_VALUE;

                activity.hideBanner();
                return;

            // com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment
            case 10:
                BookingOnBoardingDialogFragment fragment11 = (BookingOnBoardingDialogFragment) this.target;

                int DEFAULT_VALUE8 = BookingOnBoardingDialogFragment.DEFAULT_VALUE;

                fragment11.R0();
                return;

            // com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment
            case 11:
                PelraVanChoosePersonFragment fragment12 = (PelraVanChoosePersonFragment) this.target;

                int EMPTY_INDEX1 = PelraVanChoosePersonFragment.EMPTY_INDEX;

                fragment12.reloadAttendees();
                return;

            // com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment
            case 12:
                PelraVanOnBoardingDialogFragment fragment13 = (PelraVanOnBoardingDialogFragment) this.target;

                int DEFAULT_VALUE9 = PelraVanOnBoardingDialogFragment.DEFAULT_VALUE;

                fragment13.R0();
                return;

            // com.quaderel.app.ui.event.forms.response.FormResponseFragment
            case 13:
                FormResponseFragment fragment14 = (FormResponseFragment) this.target;

                int DEFAULT_VALUE10 = FormResponseFragment.DEFAULT_VALUE;

                FormResponseViewModel formResponseViewModel = fragment14.getViewModel();
                // canSubmit gets FALSE at the start of every click, before validation and whatever
                // the outcome below; nothing in this method sets it back.
                formResponseViewModel.canSubmit.l(Boolean.FALSE);

                List formFields = (List) formResponseViewModel.formConfig.getValue();
                // Both sources are read as current snapshots; if either is still null the click
                // does nothing more.
                Map formAnswers = (Map) formResponseViewModel.answers.d();

                if (formFields != null && formAnswers != null) {
                    // collectionSizeOrDefault gives the field count as initial capacity, falling
                    // back to 10 for an iterable that is not a Collection.
                    List listOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(formFields, 10));

                    for (CustomFormFieldUIModel field : (Iterable<CustomFormFieldUIModel>) formFields) {
                        // The answer is looked up under the field's own key and checked against
                        // the field's own required flag.
                        String answer = (String) formAnswers.get(field.key.value);
                        // A field with no entry in the answers map is validated as an empty string
                        // rather than skipped.
                        if (answer == null) {
                            answer = "";
                        }

                        // A null result from validateRequired counts as a pass and any non-null
                        // result as a failure; every field is checked, with no early exit on the
                        // first failure.
                        listOf.add(Boolean.valueOf(formResponseViewModel.validateRequired(answer, false, field.required) == null));
                    }

                    // the form is submitted only when every field passes validation
                    Iterator it = listOf.iterator();
                    // An empty form has no fields to reduce, so the click ends here without
                    // submitting.
                    if (!it.hasNext()) {
                        return;
                    }
                    // Seeds the reduction with the first result and ANDs in the rest; results
                    // true, false, true give true, then false, then false, so the form is not
                    // sent.
                    Object allValid = it.next();

                    while (it.hasNext()) {
                        boolean booleanValue = (Boolean) it.next();
                        allValid = (Boolean) allValid && booleanValue;
                    }

                    if ((Boolean) allValid) {
                        // The form id source pairs the component with the form id; while it has no
                        // value, even a fully valid form is not submitted.
                        Pair formId = (Pair) formResponseViewModel.getFormIdSource().d();
                        if (formId != null) {
                            ComponentDomainModel component = (ComponentDomainModel) formId.getFirst();
                            int eventId = component.eventId;
                            int intValue3 = ((Number) formId.getSecond()).intValue();
                            int componentId = component.id;

                            // The whole answers map is submitted, including any keys that match no
                            // configured field; argument order is event id, component id, answers,
                            // then the form id taken from the pair's second value.
                            FormSubmission responseBody = new FormSubmission(eventId, componentId, formAnswers, intValue3);
                            SubmitFormUseCase submitFormUseCase = (SubmitFormUseCase) formResponseViewModel.submitFormUseCase;
                            ds.r singleSubscribeOn6 = submitFormUseCase.applySchedulers(((FormsStorage) submitFormUseCase.repository).submitForm(responseBody));

                            NetworkErrorLiveData progressSubject7 = formResponseViewModel.loadingTrigger;
                            NetworkErrorLiveData messageSubject7 = formResponseViewModel.errorTrigger;
                            // loadingTrigger and errorTrigger are the progress and message
                            // targets, and this observer object is also passed to the view model's
                            // disposables.
                            RequestObserver requestObserver2 = new RequestObserver(formResponseViewModel, progressSubject7, messageSubject7, 2);
                            singleSubscribeOn6.f(requestObserver2);
                            formResponseViewModel.disposables.a(requestObserver2);
                        }
                    }
                }
                return;

            // com.quaderel.app.ui.event.forms.result.FormResultDialogFragment
            case 14:
                FormResultDialogFragment fragment15 = (FormResultDialogFragment) this.target;

                int DEFAULT_VALUE16 = FormResultDialogFragment.DEFAULT_VALUE;

                fragment15.R0();
                return;

            // com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment
            case 15:
                GamificationInfoDialogFragment fragment16 = (GamificationInfoDialogFragment) this.target;

                int DEFAULT_VALUE11 = GamificationInfoDialogFragment.DEFAULT_VALUE;

                fragment16.K0();
                return;

            // com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment
            case 16:
                GamificationQrDialogFragment fragment17 = (GamificationQrDialogFragment) this.target;

                int stableVersion = GamificationQrDialogFragment.stableVersion;

                fragment17.K0();
                return;

            // com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment
            case 17:
                GamificationTimerFragment fragment18 = (GamificationTimerFragment) this.target;

                int DEFAULT_VALUE12 = GamificationTimerFragment.stableVersion;

                EventColorsDomainModel _eventColors1 = fragment18.getEventColors();

                GamificationTimerFragmentArgs args1 = fragment18.getNavArgs();
                UserDomainModel user1 = args1.user;

                // Navigates to the friend dialog, carrying the screen's event colors and the user
                // passed in this fragment's nav args.
                ActionGamificationTimerToFriendDialog action1 = new ActionGamificationTimerToFriendDialog(_eventColors1, user1);

                ActivityExtensionsKt.navigateSafely(fragment18, action1, null, null, 6);
                return;

            // com.quaderel.app.ui.event.moderator.ModeratorFragment
            case 18:
                ModeratorFragment fragment19 = (ModeratorFragment) this.target;

                int DEFAULT_VALUE17 = ModeratorFragment.DEFAULT_VALUE;

                // Reloads moderator accesses for the event id of the component held in the nav
                // args.
                fragment19.getModeratorViewModel().loadAccesses(fragment19.getNavArgs().getComponent().eventId);
                return;

            // com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment
            case 19:
                PrivaRioOnBoardingDialogFragment fragment20 = (PrivaRioOnBoardingDialogFragment) this.target;

                int DEFAULT_INT1 = PrivaRioOnBoardingDialogFragment.DEFAULT_INT;

                fragment20.R0();
                return;

            // com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog
            case 20:
                QuizCompletionDialog fragment21 = (QuizCompletionDialog) this.target;

                int DEFAULT_VALUE13 = QuizCompletionDialog.DEFAULT_VALUE;

                fragment21.R0();
                return;

            // com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog
            case 21:
                SurveyCompletionDialog fragment22 = (SurveyCompletionDialog) this.target;

                int DEFAULT_VALUE14 = SurveyCompletionDialog.DEFAULT_VALUE;

                fragment22.R0();
                return;

            // com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment
            case 22:
                UncompletedQuizFragment fragment23 = (UncompletedQuizFragment) this.target;

                int DEFAULT_VALUE15 = UncompletedQuizFragment.defaultIndex;

                fragment23.getQuizViewModel().loadQuizzes(fragment23.getNavArgs().component, true);
                return;

            // com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment
            case 23:
                ResourcesCategoryFragment fragment24 = (ResourcesCategoryFragment) this.target;

                int DEFAULT_ARG1 = ResourcesCategoryFragment.DEFAULT_ARG;

                // Resources are reloaded for the component in this fragment's nav args.
                fragment24.getResourcesViewModel().loadResources(fragment24.getNavArgs().component);
                return;

            // com.quaderel.app.ui.event.taxi.order.ZallaVikFragment
            case 24:
                ZallaVikFragment fragment25 = (ZallaVikFragment) this.target;

                int NO_ARG1 = ZallaVikFragment.NO_ARG;

                // The click has two roles decided by uiState: when it equals Searching it confirms
                // or looks up a location, otherwise it enters Searching if a destination is
                // already chosen.
                Object uiState1 = fragment25.getViewModel().uiState.d();
                Searching searching = Searching.INSTANCE;

                if (Intrinsics.areEqual(uiState1, searching)) {
                    // Both the current address and the chosen destination must be present to go on
                    // to the summary; if either is missing, the map camera position is used to
                    // look one up instead.
                    if (fragment25.getViewModel().currentAddress.d() != null && fragment25.getViewModel().selectedDestination.d() != null) {
                        ComponentDomainModel info = fragment25.getArgs().component;

                        ZallaVikUIModel.ZallaVikStartPoint startPoint = (ZallaVikUIModel.ZallaVikStartPoint) fragment25.getViewModel().currentAddress.d();
                        String address = startPoint.getAddress();
                        double startLatitude = startPoint.getLat();
                        double startLongitude = startPoint.getLon();
                        // The start point is wrapped as a destination with id -1 and its address
                        // in both string fields, so the summary receives start and end in the same
                        // model type.
                        TaxiDestinationDomainModel fromStartPoint = new TaxiDestinationDomainModel(-1, address, address, startLatitude, startLongitude);

                        TaxiDestinationDomainModel selectedDestination = (TaxiDestinationDomainModel) fragment25.getViewModel().selectedDestination.d();

                        ZallaVikToSummaryAction action11 = new ZallaVikToSummaryAction(info, fromStartPoint, selectedDestination);

                        ActivityExtensionsKt.navigateSafely(fragment25, action11, null, null, 6);
                    } else {
                        ZallaVikViewModel viewModel3 = fragment25.getViewModel();
                        com.google.android.gms.maps.GoogleMap googleMap = fragment25.getGoogleMap();

                        // The map camera's target is the candidate point, with latitude and
                        // longitude taken from separate getCameraPosition calls.
                        double latitude = googleMap.getCameraPosition().target.latitude;
                        com.google.android.gms.maps.GoogleMap googleMap2 = fragment25.getGoogleMap();
                        double longitude = googleMap2.getCameraPosition().target.longitude;

                        double centerLatLng = fragment25.getTaxiComponentInfo().getAreaCenterLat();
                        double centerLatLon = fragment25.getTaxiComponentInfo().getAreaCenterLon();
                        int radius = fragment25.getTaxiComponentInfo().getAreaRadius();

                        float[] results = new float[1];
                        results[0] = 0f;
                        // Location.distanceBetween writes the distance in meters into results[0];
                        // one element is enough because only the distance is needed.
                        Location.distanceBetween(latitude, longitude, centerLatLng, centerLatLon, results);

                        float distanceInMeters = results[0];
                        // Only points strictly inside the radius count: with radius 500, a
                        // distance of 499.9 requests an address, while 500.0 or more sets the
                        // destinations to Empty.
                        if (distanceInMeters < radius) {
                            LatLngDomainBody latLonBody = new LatLngDomainBody(latitude, longitude);

                            RestBannersCall restBannersCall = viewModel3.getAddressFromLatLonUseCase;
                            ds.r singleSubscribeOn7 = restBannersCall.applySchedulers(((RestApiManager) restBannersCall.repository).getAddressFromLatLon(latLonBody));

                            NetworkErrorLiveData errorSubject3 = viewModel3.errorEvent;

                            NetworkErrorLiveData progressSubject10 = viewModel3.successEvent;
                            NetworkObserverMode networkObserverMode1 = NetworkObserverMode.ALL;
                            // The listener receives the camera coordinates with errorEvent,
                            // successEvent and mode ALL; as in the other requests, the same object
                            // goes to the request and to the disposables.
                            TaxiDestinationSelectedListener taxiDestinationSelectedListener = new TaxiDestinationSelectedListener(viewModel3, latitude, longitude, errorSubject3, progressSubject10, networkObserverMode1);
                            singleSubscribeOn7.f(taxiDestinationSelectedListener);
                            viewModel3.disposables.a(taxiDestinationSelectedListener);
                        } else {
                            viewModel3.destinationsSource.i(Empty.INSTANCE);
                        }
                    }
                } else if (fragment25.getViewModel().selectedDestination.d() != null) {
                    // With a destination chosen, this click only switches the state into
                    // Searching; a later click takes the branch above.
                    fragment25.getViewModel().uiState.i(searching);
                } else {
                    String str8 = fragment25.getString(R.string.taxi_alert_destination_point_not_selected);

                    // Without a destination the user gets a red snackbar with the not-selected
                    // message, and the state is left unchanged.
                    ActivityExtensionsKt.showFragmentSnackbar(fragment25, str8, R.color.snackbar_red_background_color, null, 28);
                }
                return;

            // com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment
            case 25:
                TaxiOnBoardingDialogFragment fragment26 = (TaxiOnBoardingDialogFragment) this.target;

                int DEFAULT_INDEX1 = TaxiOnBoardingDialogFragment.DEFAULT_INDEX;

                fragment26.R0();
                return;

            // com.quaderel.app.ui.event.taxi.summary.ZallaVikSummaryFragment
            case 26:
                ZallaVikSummaryFragment fragment27 = (ZallaVikSummaryFragment) this.target;

                int DEFAULT_INDEX2 = ZallaVikSummaryFragment.DEFAULT_INDEX;

                fragment27.orderTaxi();
                return;

            // com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment
            case 27:
                UserMelroVioFragment fragment28 = (UserMelroVioFragment) this.target;

                int DEFAULT_INDEX3 = UserMelroVioFragment.DEFAULT_INDEX;

                fragment28.getViewModel().reloadCoupons();
                return;

            // com.quaderel.app.ui.event.tickets.popup.TicketDialog
            case 28:
                TicketDialog dialog1 = (TicketDialog) this.target;

                int DEFAULT_STATE1 = TicketDialog.DEFAULT_STATE;

                dialog1.R0();
                return;
        }

        // com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog
        TreasureHuntOnboardingDialog dialog2 = (TreasureHuntOnboardingDialog) this.target;
        // Reached for any action value above 28 or below 0, since every case above returns; the
        // target must then be a TreasureHuntOnboardingDialog.
        int DEFAULT_FLAG = TreasureHuntOnboardingDialog.DEFAULT_FLAG;

        dialog2.R0();
    }
}
