/*
 * Builds one of thirty kinds of object from two injected providers, chosen by the selector fixed
 * at construction. Each get call reads both providers once and constructs a fresh instance;
 * nothing is cached here. Selectors 0 to 5 build objects with no SchedulerProvider, every case
 * from 6 on takes a SchedulerProvider as one of its two dependencies, and any value outside 0 to
 * 28 builds an AgendaSessionRatingLoader. The providers must be wired in the order each case casts
 * them, or get throws ClassCastException at the first mismatched cast.
 */
package app.storage;

import android.content.Context;

import app.account.DeleteAccountViewModel;

import agenda.domain.ObserveSessionUseCase;
import agenda.domain.ObserveSpeakersUseCase;

import attendance.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import attendance.SendSessionsAttendancesUseCase;

import app.ui.banner.BannerViewModel;

import banners.GetBannersFromEventUseCase;

import com.quaderel.domain.agenda.SaveAgendaFiltersUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;
import com.quaderel.domain.authorization.DeleteAccountUseCase;

import database.AppDatabase;

import app.emailconfirmation.EmailConfirmationViewModel;

import generalschedule.LoadAgendaSessionsUseCase;
import generalschedule.LoadAgendaUseCase;

import helpdesk.HelpDeskViewModel;

import inbox.GetInboxThreadIfExistsUseCase;

import dagger.internal.Factory;

import partner.PartnerRepository;
import partner.PartnerUseCase;

import partnerdetails.PartnerDetailsViewModel;

import preferences.AgendaSharedPreferencesRepository;
import preferences.BannerSharedPreferencesRepository;

import printer.PrinterRepository;

import provider.Provider;

import providers.AgendaSessionRatingLoader;
import providers.AgendaSessionRatingProvider;

import app.registration.ResendEmailConfirmationUseCase;

import app.reminder.ReminderScheduler;

import repository.AgendaSessionRatingRepository;
import repository.CheckInDataSource;
import repository.GeneralScheduleRepository;
import repository.SessionsRepository;
import repository.SpeakersRepository;
import repository.StorageRepository;

import restdomain.RestDomainRepository;

import app.schedulers.SchedulerProvider;

import app.session.jobs.SessionLoadTask;
import app.session.jobs.SessionSaveTask;
import app.session.jobs.SessionsLoadTask;
import app.session.jobs.SessionsSaveTask;

import sessionlist.GetSessionsUseCase;

import app.usecases.CheckInActionUseCase;
import app.usecases.CheckInCountUseCase;
import app.usecases.CheckInHistoryUseCase;
import app.usecases.CheckInStatusUseCase;
import app.usecases.CheckInUpdateUseCase;
import app.usecases.PrinterSettingsUseCase;
import app.usecases.PrinterStatusUseCase;
import app.usecases.RestDomainSyncUseCase;

public final class ViewModelFactory implements Factory {
    /**
     * Chooses the branch in get; values 0 to 28 match a case and all others reach default.
     */
    public final int selector;
    /**
     * What this provider must supply depends on the selector; for example selector 0 expects a
     * Context here and selector 14 a SchedulerProvider.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second dependency cast in each case, e.g. a StorageRepository for selector 0 or
     * a SchedulerProvider for selector 6.
     */
    public final Provider secondProvider;

    public ViewModelFactory(Provider firstProvider, Provider secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }


    // The selector decides which object is built from the two provided dependencies.
    @Override
    public final Object get() {
        // The branch is taken on every call, so repeated get calls on one factory yield the same
        // class each time, as a new instance.
        switch (selector) {
            case 0: {
                // Context comes first here, as in case 5, and the StorageRepository second; the
                // order of the two get calls matches the constructor.
                Context context = (Context) firstProvider.get();
                // Each case calls get on each provider exactly once, so a provider that builds
                // fresh objects yields new dependencies for every instance made here.
                StorageRepository storageRepository = (StorageRepository) secondProvider.get();

                return new StorageViewModel(context, storageRepository);
            }
            case 1: {
                // Case 1 pairs banner preferences with the banner use case; like every case below
                // 6, neither dependency is a SchedulerProvider.
                BannerSharedPreferencesRepository bannerSharedPreferencesRepository = (BannerSharedPreferencesRepository) firstProvider.get();
                GetBannersFromEventUseCase getBannersFromEventUseCase = (GetBannersFromEventUseCase) secondProvider.get();

                return new BannerViewModel(bannerSharedPreferencesRepository, getBannersFromEventUseCase);
            }
            case 2: {
                // Case 2 takes the AppDatabase itself from the first provider and an inbox-thread
                // use case from the second.
                AppDatabase appDatabase = (AppDatabase) firstProvider.get();
                GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase = (GetInboxThreadIfExistsUseCase) secondProvider.get();

                return new HelpDeskViewModel(appDatabase, getInboxThreadIfExistsUseCase);
            }
            case 3: {
                // Case 3 reads the PartnerRepository first and the PartnerUseCase second, the same
                // order the constructor takes them.
                PartnerRepository partnerRepository = (PartnerRepository) firstProvider.get();
                PartnerUseCase partnerUseCase = (PartnerUseCase) secondProvider.get();

                return new PartnerDetailsViewModel(partnerRepository, partnerUseCase);
            }
            case 4: {
                // The StorageRepository comes from the first provider here, whereas case 0 takes
                // it from the second.
                StorageRepository storageRepository = (StorageRepository) firstProvider.get();
                ResendEmailConfirmationUseCase resendEmailConfirmationUseCase = (ResendEmailConfirmationUseCase) secondProvider.get();

                return new EmailConfirmationViewModel(storageRepository, resendEmailConfirmationUseCase);
            }
            case 5: {
                // Case 5 shares the Context-first layout of case 0 but expects a
                // DeleteAccountUseCase as the second dependency.
                Context context = (Context) firstProvider.get();
                DeleteAccountUseCase deleteAccountUseCase = (DeleteAccountUseCase) secondProvider.get();

                return new DeleteAccountViewModel(context, deleteAccountUseCase);
            }
            case 6: {
                // Cases 6 to 10 share one provider layout, a CheckInDataSource then a
                // SchedulerProvider, and differ only in the class built.
                CheckInDataSource checkInDataSource = (CheckInDataSource) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new CheckInActionUseCase(checkInDataSource, schedulerProvider);
            }
            case 7: {
                CheckInDataSource checkInDataSource = (CheckInDataSource) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new CheckInUpdateUseCase(checkInDataSource, schedulerProvider);
            }
            case 8: {
                CheckInDataSource checkInDataSource = (CheckInDataSource) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new CheckInHistoryUseCase(checkInDataSource, schedulerProvider);
            }
            case 9: {
                CheckInDataSource checkInDataSource = (CheckInDataSource) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new CheckInStatusUseCase(checkInDataSource, schedulerProvider);
            }
            case 10: {
                CheckInDataSource checkInDataSource = (CheckInDataSource) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new CheckInCountUseCase(checkInDataSource, schedulerProvider);
            }
            case 11: {
                // Cases 11 and 12 read a PrinterRepository then a SchedulerProvider.
                PrinterRepository printerRepository = (PrinterRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new PrinterSettingsUseCase(printerRepository, schedulerProvider);
            }
            case 12: {
                // Same provider layout as case 11; only the class built differs.
                PrinterRepository printerRepository = (PrinterRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new PrinterStatusUseCase(printerRepository, schedulerProvider);
            }
            case 13: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                // The constructor takes the scheduler first although the first provider supplies
                // the repository, so the two values are swapped when passed on.
                return new RestDomainSyncUseCase(schedulerProvider, restDomainRepository);
            }
            case 14: {
                // From this case on the SchedulerProvider comes from the first provider, except in
                // cases 15, 16 and 17, which take it from the second.
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new ObserveSessionUseCase(schedulerProvider, sessionsRepository);
            }
            case 15: {
                // Case 15 keeps the repository-first layout of the check-in cases and passes the
                // values on in the same order.
                SpeakersRepository speakersRepository = (SpeakersRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new ObserveSpeakersUseCase(speakersRepository, schedulerProvider);
            }
            case 16: {
                // Case 16 also reads its repository first and the SchedulerProvider second,
                // passing them on unchanged.
                AgendaSharedPreferencesRepository agendaSharedPreferencesRepository = (AgendaSharedPreferencesRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                return new SaveAgendaFiltersUseCase(agendaSharedPreferencesRepository, schedulerProvider);
            }
            case 17: {
                SessionsRepository sessionsRepository = (SessionsRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();

                // As in case 13, the repository arrives first but the constructor gets the
                // scheduler first.
                return new GetSessionsUseCase(schedulerProvider, sessionsRepository);
            }
            case 18: {
                // Cases 18 to 23 share one layout, a SchedulerProvider then a SessionsRepository,
                // passed on in that order; only the class built differs.
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new SaveAttendancesAndChangeMyScheduleLocallyUseCase(schedulerProvider, sessionsRepository);
            }
            case 19: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new SendSessionsAttendancesUseCase(schedulerProvider, sessionsRepository);
            }
            case 20: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new SessionsLoadTask(schedulerProvider, sessionsRepository);
            }
            case 21: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new SessionLoadTask(schedulerProvider, sessionsRepository);
            }
            case 22: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new SessionsSaveTask(schedulerProvider, sessionsRepository);
            }
            case 23: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                SessionsRepository sessionsRepository = (SessionsRepository) secondProvider.get();

                return new SessionSaveTask(schedulerProvider, sessionsRepository);
            }
            case 24: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                // Cases 24 and 25 take a GeneralScheduleRepository as the second dependency.
                GeneralScheduleRepository generalScheduleRepository = (GeneralScheduleRepository) secondProvider.get();

                return new LoadAgendaUseCase(schedulerProvider, generalScheduleRepository);
            }
            case 25: {
                // Same layout and order as case 24.
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                GeneralScheduleRepository generalScheduleRepository = (GeneralScheduleRepository) secondProvider.get();

                return new LoadAgendaSessionsUseCase(schedulerProvider, generalScheduleRepository);
            }
            case 26: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                // Case 26 is the only case whose second dependency is a ReminderScheduler.
                ReminderScheduler reminderScheduler = (ReminderScheduler) secondProvider.get();

                return new SetReminderForAgendaSessionUseCase(schedulerProvider, reminderScheduler);
            }
            case 27: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                // Cases 27, 28 and the default share the same dependency types and order, so
                // providers wired for one of them also fit the others.
                AgendaSessionRatingRepository agendaSessionRatingRepository = (AgendaSessionRatingRepository) secondProvider.get();

                return new GetAgendaSessionRatingUseCase(schedulerProvider, agendaSessionRatingRepository);
            }
            case 28: {
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                AgendaSessionRatingRepository agendaSessionRatingRepository = (AgendaSessionRatingRepository) secondProvider.get();

                return new AgendaSessionRatingProvider(schedulerProvider, agendaSessionRatingRepository);
            }
            default: {
                // Reached for any selector outside 0 to 28, e.g. 29 or -1, so an unexpected value
                // builds an AgendaSessionRatingLoader rather than failing.
                SchedulerProvider schedulerProvider = (SchedulerProvider) firstProvider.get();
                AgendaSessionRatingRepository agendaSessionRatingRepository = (AgendaSessionRatingRepository) secondProvider.get();

                return new AgendaSessionRatingLoader(schedulerProvider, agendaSessionRatingRepository);
            }
        }
    }
}
