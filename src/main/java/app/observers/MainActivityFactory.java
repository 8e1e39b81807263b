/*
 * Dagger factory that builds a new MainViewModel on every get() call. The constructor stores 36
 * raw providers in the same order as the view model's constructor parameters. get() takes one
 * value from each provider, casts it to the matching parameter type and passes them all
 * positionally. The raw providers carry no types, so what each field supplies is fixed only by its
 * cast in get(), noted on each field below. A provider bound to the wrong type is detected only
 * when get() runs, not when the factory is built.
 */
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

public final class MainActivityFactory implements dagger.internal.Factory {
    /**
     * Supplies the Context, MainViewModel argument 1.
     */
    public final javax.inject.Provider contextProvider;
    /**
     * Supplies the PusherWrapper, MainViewModel argument 2.
     */
    public final javax.inject.Provider sessionProvider;
    /**
     * Supplies the StorageRepository, MainViewModel argument 3.
     */
    public final javax.inject.Provider profileProvider;
    /**
     * Supplies the AuthorizationRepository, MainViewModel argument 4.
     */
    public final javax.inject.Provider settingsProvider;
    /**
     * Supplies the WorkRepository, MainViewModel argument 5.
     */
    public final javax.inject.Provider appConfigProvider;
    /**
     * Supplies the ReminderPort, MainViewModel argument 6.
     */
    public final javax.inject.Provider eventRepositoryProvider;
    /**
     * Supplies the EventQueryUseCase, MainViewModel argument 7.
     */
    public final javax.inject.Provider tagRepositoryProvider;
    /**
     * Supplies the EventInsertUseCase, MainViewModel argument 8.
     */
    public final javax.inject.Provider bannerRepositoryProvider;
    /**
     * Supplies the GetAllEventIdsUseCase, MainViewModel argument 9.
     */
    public final javax.inject.Provider agendaRepositoryProvider;
    /**
     * Supplies the GetCurrentEventUseCase, MainViewModel argument 10.
     */
    public final javax.inject.Provider eventUseCaseProvider;
    /**
     * Supplies the RestDomainUseCase, MainViewModel argument 11.
     */
    public final javax.inject.Provider userUseCaseProvider;
    /**
     * Supplies the SaveCurrentEventInfoUseCase, MainViewModel argument 12.
     */
    public final javax.inject.Provider eventUseCaseProvider2;
    /**
     * Supplies the GetUserFormUseCase, MainViewModel argument 13.
     */
    public final javax.inject.Provider analyticsProvider;
    /**
     * Supplies the LeaveEventUseCase, MainViewModel argument 14.
     */
    public final javax.inject.Provider eventUseCaseProvider3;
    /**
     * Supplies the DeleteCurrentEventUseCase, MainViewModel argument 15.
     */
    public final javax.inject.Provider eventUseCaseProvider4;
    /**
     * Supplies the DeleteEventsUseCase, MainViewModel argument 16.
     */
    public final javax.inject.Provider eventUseCaseProvider5;
    /**
     * Supplies the StorageUseCase, MainViewModel argument 17.
     */
    public final javax.inject.Provider navigationProvider;
    /**
     * Supplies the EventComponentsUseCase, MainViewModel argument 18.
     */
    public final javax.inject.Provider localeProvider;
    /**
     * Supplies the LoadBannersUseCase, MainViewModel argument 19.
     */
    public final javax.inject.Provider ticketProvider;
    /**
     * Supplies the ShouldShowBannerUseCase, MainViewModel argument 20.
     */
    public final javax.inject.Provider bannerUseCaseProvider;
    /**
     * Supplies the GetBannerComponentUseCase, MainViewModel argument 21.
     */
    public final javax.inject.Provider ticketUseCaseProvider;
    /**
     * Supplies the GetBannersFromEventUseCase, MainViewModel argument 22.
     */
    public final javax.inject.Provider ticketUseCaseProvider2;
    /**
     * Supplies the ShouldShowEventTagPickerUseCase, MainViewModel argument 23.
     */
    public final javax.inject.Provider tagUseCaseProvider;
    /**
     * Supplies the GetUnreadInboxThreadsCountUseCase, MainViewModel argument 24.
     */
    public final javax.inject.Provider inboxUseCaseProvider;
    /**
     * Supplies the ObservePendingSolriRelCountUseCase, MainViewModel argument 25.
     */
    public final javax.inject.Provider chatUseCaseProvider;
    /**
     * Supplies the GetUnreadNotificationsCountUseCase, MainViewModel argument 26.
     */
    public final javax.inject.Provider threadUseCaseProvider;
    /**
     * Supplies the AddUserToFriendsUseCase, MainViewModel argument 27.
     */
    public final javax.inject.Provider chatUseCaseProvider2;
    /**
     * Supplies the SendSessionAttendancesIfExistsUseCase, MainViewModel argument 28.
     */
    public final javax.inject.Provider attendanceUseCaseProvider;
    /**
     * Supplies the DeleteNotificationsUseCase, MainViewModel argument 29.
     */
    public final javax.inject.Provider surveyUseCaseProvider;
    /**
     * Supplies the FriendsOperationL, MainViewModel argument 30.
     */
    public final javax.inject.Provider networkingUseCaseProvider;
    /**
     * Supplies the GetInboxThreadsUseCase, MainViewModel argument 31.
     */
    public final javax.inject.Provider speakerUseCaseProvider;
    /**
     * Supplies the LogoutUseCase, MainViewModel argument 32.
     */
    public final javax.inject.Provider pollUseCaseProvider;
    /**
     * Supplies the ValidateAccessCodeUseCase, MainViewModel argument 33.
     */
    public final javax.inject.Provider sponsorUseCaseProvider;
    /**
     * Supplies the SendFCMRegistrationTokenUseCase, MainViewModel argument 34.
     */
    public final javax.inject.Provider bookmarkUseCaseProvider;
    /**
     * Supplies the LaunchOnBoardingUseCase, MainViewModel argument 35.
     */
    public final javax.inject.Provider notificationUseCaseProvider;
    /**
     * Supplies the CompleteOnBoardingUseCase, MainViewModel argument 36.
     */
    public final javax.inject.Provider messageUseCaseProvider;

    /**
     * Parameter N lands in the field whose value becomes view model argument N. Reordering either
     * list swaps dependencies, and that goes unnoticed until a cast in get() fails.
     */
    public MainActivityFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, javax.inject.Provider provider15, javax.inject.Provider provider16, javax.inject.Provider provider17, javax.inject.Provider provider18, javax.inject.Provider provider19, javax.inject.Provider provider20, javax.inject.Provider provider21, javax.inject.Provider provider22, javax.inject.Provider provider23, javax.inject.Provider provider24, javax.inject.Provider provider25, javax.inject.Provider provider26, javax.inject.Provider provider27, javax.inject.Provider provider28, javax.inject.Provider provider29, javax.inject.Provider provider30, javax.inject.Provider provider31, javax.inject.Provider provider32, javax.inject.Provider provider33, javax.inject.Provider provider34, javax.inject.Provider provider35, javax.inject.Provider provider36) {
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

    @Override
    public final Object get() {
        // Each call calls every provider once and creates a fresh view model. A provider returning
        // the wrong type throws ClassCastException here. A null from a provider passes through
        // this factory unchecked.
        return new MainViewModel((Context) this.contextProvider.get(), (PusherWrapper) this.sessionProvider.get(), (StorageRepository) this.profileProvider.get(), (AuthorizationRepository) this.settingsProvider.get(), (WorkRepository) this.appConfigProvider.get(), (ReminderPort) this.eventRepositoryProvider.get(), (EventQueryUseCase) this.tagRepositoryProvider.get(), (EventInsertUseCase) this.bannerRepositoryProvider.get(), (GetAllEventIdsUseCase) this.agendaRepositoryProvider.get(), (GetCurrentEventUseCase) this.eventUseCaseProvider.get(), (RestDomainUseCase) this.userUseCaseProvider.get(), (SaveCurrentEventInfoUseCase) this.eventUseCaseProvider2.get(), (GetUserFormUseCase) this.analyticsProvider.get(), (LeaveEventUseCase) this.eventUseCaseProvider3.get(), (DeleteCurrentEventUseCase) this.eventUseCaseProvider4.get(), (DeleteEventsUseCase) this.eventUseCaseProvider5.get(), (StorageUseCase) this.navigationProvider.get(), (EventComponentsUseCase) this.localeProvider.get(), (LoadBannersUseCase) this.ticketProvider.get(), (ShouldShowBannerUseCase) this.bannerUseCaseProvider.get(), (GetBannerComponentUseCase) this.ticketUseCaseProvider.get(), (GetBannersFromEventUseCase) this.ticketUseCaseProvider2.get(), (ShouldShowEventTagPickerUseCase) this.tagUseCaseProvider.get(), (GetUnreadInboxThreadsCountUseCase) this.inboxUseCaseProvider.get(), (ObservePendingSolriRelCountUseCase) this.chatUseCaseProvider.get(), (GetUnreadNotificationsCountUseCase) this.threadUseCaseProvider.get(), (AddUserToFriendsUseCase) this.chatUseCaseProvider2.get(), (SendSessionAttendancesIfExistsUseCase) this.attendanceUseCaseProvider.get(), (DeleteNotificationsUseCase) this.surveyUseCaseProvider.get(), (FriendsOperationL) this.networkingUseCaseProvider.get(), (GetInboxThreadsUseCase) this.speakerUseCaseProvider.get(), (LogoutUseCase) this.pollUseCaseProvider.get(), (ValidateAccessCodeUseCase) this.sponsorUseCaseProvider.get(), (SendFCMRegistrationTokenUseCase) this.bookmarkUseCaseProvider.get(), (LaunchOnBoardingUseCase) this.notificationUseCaseProvider.get(), (CompleteOnBoardingUseCase) this.messageUseCaseProvider.get());
    }
}
