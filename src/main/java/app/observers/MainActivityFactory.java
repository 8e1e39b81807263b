package app.observers;

import android.content.Context;
import app.component.viewmodel.EventComponentsUseCase;
import app.domain.users.GetUserFormUseCase;
import app.logout.LogoutUseCase;
import app.notifications2.DeleteNotificationsUseCase;
import app.reminder.WorkRepository;
import banners.GetBannerComponentUseCase;
import banners.GetBannersFromEventUseCase;
import banners.LoadBannersUseCase;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import com.quaderel.domain.banner.usecase.ShouldShowBannerUseCase;
import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase;
import friends.AddUserToFriendsUseCase;
import friends.ObservePendingSolriRelCountUseCase;
import inbox.GetInboxThreadsUseCase;
import inbox.GetUnreadInboxThreadsCountUseCase;
import inbox.GetUnreadNotificationsCountUseCase;
import notifications.SendFCMRegistrationTokenUseCase;
import onboarding.CompleteOnBoardingUseCase;
import onboarding.LaunchOnBoardingUseCase;
import pusher.PusherWrapper;
import repository.AuthorizationRepository;
import repository.ReminderPort;
import repository.StorageRepository;
import solrirel.FriendsOperationL;
import usecases.EventInsertUseCase;
import usecases.EventQueryUseCase;
import usecases.GetAllEventIdsUseCase;
import usecases.RestDomainUseCase;
import usecases.StorageUseCase;
import usecases.ValidateAccessCodeUseCase;

/**
 * Builds MainViewModel from 36 providers and gets a fresh value from each on every call.
 */
public final class MainActivityFactory implements zq.b_2 {
    public final at.a_2 contextProvider;
    public final at.a_2 sessionProvider;
    public final at.a_2 profileProvider;
    public final at.a_2 settingsProvider;
    public final at.a_2 appConfigProvider;
    public final at.a_2 eventRepositoryProvider;
    public final at.a_2 tagRepositoryProvider;
    public final at.a_2 bannerRepositoryProvider;
    public final at.a_2 agendaRepositoryProvider;
    public final at.a_2 eventUseCaseProvider;
    public final at.a_2 userUseCaseProvider;
    public final at.a_2 eventUseCaseProvider2;
    public final at.a_2 analyticsProvider;
    public final at.a_2 eventUseCaseProvider3;
    public final at.a_2 eventUseCaseProvider4;
    public final at.a_2 eventUseCaseProvider5;
    public final at.a_2 navigationProvider;
    public final at.a_2 localeProvider;
    public final at.a_2 ticketProvider;
    public final at.a_2 bannerUseCaseProvider;
    public final at.a_2 ticketUseCaseProvider;
    public final at.a_2 ticketUseCaseProvider2;
    public final at.a_2 tagUseCaseProvider;
    public final at.a_2 inboxUseCaseProvider;
    public final at.a_2 chatUseCaseProvider;
    public final at.a_2 threadUseCaseProvider;
    public final at.a_2 chatUseCaseProvider2;
    public final at.a_2 attendanceUseCaseProvider;
    public final at.a_2 surveyUseCaseProvider;
    public final at.a_2 networkingUseCaseProvider;
    public final at.a_2 speakerUseCaseProvider;
    public final at.a_2 pollUseCaseProvider;
    public final at.a_2 sponsorUseCaseProvider;
    public final at.a_2 bookmarkUseCaseProvider;
    public final at.a_2 notificationUseCaseProvider;
    public final at.a_2 messageUseCaseProvider;

    /**
     * Arguments are stored in order; the position of each one decides which MainViewModel
     * parameter it feeds.
     */
    public MainActivityFactory(at.a_2 provider, at.a_2 provider2, at.a_2 provider3, at.a_2 provider4, at.a_2 provider5, at.a_2 provider6, at.a_2 provider7, at.a_2 provider8, at.a_2 provider9, at.a_2 provider10, at.a_2 provider11, at.a_2 provider12, at.a_2 provider13, at.a_2 provider14, at.a_2 provider15, at.a_2 provider16, at.a_2 provider17, at.a_2 provider18, at.a_2 provider19, at.a_2 provider20, at.a_2 provider21, at.a_2 provider22, at.a_2 provider23, at.a_2 provider24, at.a_2 provider25, at.a_2 provider26, at.a_2 provider27, at.a_2 provider28, at.a_2 provider29, at.a_2 provider30, at.a_2 provider31, at.a_2 provider32, at.a_2 provider33, at.a_2 provider34, at.a_2 provider35, at.a_2 provider36) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.profileProvider = provider3;
        this.settingsProvider = provider4;
        this.appConfigProvider = provider5;
        this.eventRepositoryProvider = provider6;
        this.tagRepositoryProvider = provider7;
        this.bannerRepositoryProvider = provider8;
        this.agendaRepositoryProvider = provider9;
        this.eventUseCaseProvider = provider10;
        this.userUseCaseProvider = provider11;
        this.eventUseCaseProvider2 = provider12;
        this.analyticsProvider = provider13;
        this.eventUseCaseProvider3 = provider14;
        this.eventUseCaseProvider4 = provider15;
        this.eventUseCaseProvider5 = provider16;
        this.navigationProvider = provider17;
        this.localeProvider = provider18;
        this.ticketProvider = provider19;
        this.bannerUseCaseProvider = provider20;
        this.ticketUseCaseProvider = provider21;
        this.ticketUseCaseProvider2 = provider22;
        this.tagUseCaseProvider = provider23;
        this.inboxUseCaseProvider = provider24;
        this.chatUseCaseProvider = provider25;
        this.threadUseCaseProvider = provider26;
        this.chatUseCaseProvider2 = provider27;
        this.attendanceUseCaseProvider = provider28;
        this.surveyUseCaseProvider = provider29;
        this.networkingUseCaseProvider = provider30;
        this.speakerUseCaseProvider = provider31;
        this.pollUseCaseProvider = provider32;
        this.sponsorUseCaseProvider = provider33;
        this.bookmarkUseCaseProvider = provider34;
        this.notificationUseCaseProvider = provider35;
        this.messageUseCaseProvider = provider36;
    }

    /**
     * Field names do not match the types they are cast to, so the position in this list is what
     * counts.
     */
    @Override
    public final Object get() {
        // Each provider is cast to the type at the same position; changing the order causes a
        // ClassCastException at runtime.
        return new MainViewModel((Context) this.contextProvider.get(), (PusherWrapper) this.sessionProvider.get(), (StorageRepository) this.profileProvider.get(), (AuthorizationRepository) this.settingsProvider.get(), (WorkRepository) this.appConfigProvider.get(), (ReminderPort) this.eventRepositoryProvider.get(), (EventQueryUseCase) this.tagRepositoryProvider.get(), (EventInsertUseCase) this.bannerRepositoryProvider.get(), (GetAllEventIdsUseCase) this.agendaRepositoryProvider.get(), (GetCurrentEventUseCase) this.eventUseCaseProvider.get(), (RestDomainUseCase) this.userUseCaseProvider.get(), (SaveCurrentEventInfoUseCase) this.eventUseCaseProvider2.get(), (GetUserFormUseCase) this.analyticsProvider.get(), (LeaveEventUseCase) this.eventUseCaseProvider3.get(), (DeleteCurrentEventUseCase) this.eventUseCaseProvider4.get(), (DeleteEventsUseCase) this.eventUseCaseProvider5.get(), (StorageUseCase) this.navigationProvider.get(), (EventComponentsUseCase) this.localeProvider.get(), (LoadBannersUseCase) this.ticketProvider.get(), (ShouldShowBannerUseCase) this.bannerUseCaseProvider.get(), (GetBannerComponentUseCase) this.ticketUseCaseProvider.get(), (GetBannersFromEventUseCase) this.ticketUseCaseProvider2.get(), (ShouldShowEventTagPickerUseCase) this.tagUseCaseProvider.get(), (GetUnreadInboxThreadsCountUseCase) this.inboxUseCaseProvider.get(), (ObservePendingSolriRelCountUseCase) this.chatUseCaseProvider.get(), (GetUnreadNotificationsCountUseCase) this.threadUseCaseProvider.get(), (AddUserToFriendsUseCase) this.chatUseCaseProvider2.get(), (SendSessionAttendancesIfExistsUseCase) this.attendanceUseCaseProvider.get(), (DeleteNotificationsUseCase) this.surveyUseCaseProvider.get(), (FriendsOperationL) this.networkingUseCaseProvider.get(), (GetInboxThreadsUseCase) this.speakerUseCaseProvider.get(), (LogoutUseCase) this.pollUseCaseProvider.get(), (ValidateAccessCodeUseCase) this.sponsorUseCaseProvider.get(), (SendFCMRegistrationTokenUseCase) this.bookmarkUseCaseProvider.get(), (LaunchOnBoardingUseCase) this.notificationUseCaseProvider.get(), (CompleteOnBoardingUseCase) this.messageUseCaseProvider.get());
    }
}
