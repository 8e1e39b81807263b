/*
 * Builds either an AgendaStorage or a SearchViewModel through one Dagger Factory, choosing by the
 * integer caseId fixed at construction. The first constructor takes a ModuleHolder, seventeen
 * providers and a caller-chosen caseId. The second takes eighteen providers, pins caseId to 2, and
 * stores its last provider where the first stores the module. Each get() call pulls one value from
 * every provider its branch uses, in provider order, and hands them to a newly constructed object,
 * so nothing is cached between calls. What each numbered provider must supply depends entirely on
 * the branch that caseId selects.
 */
package app.di2;

import app.agenda.AgendaDao;
import app.agenda.MySessionDao;
import app.agenda.SessionAttachmentDao;
import app.agenda.SessionAttendanceDao;
import app.agenda.AlreNorPostDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;

import android.content.Context;

import attendees.SearchAttendeesUseCase;
import attendees.SearchComponentUsersUseCase;

import jalvetec.ObserveJalveTecUseCase;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.agenda.AgendaStorage;

import dagger.internal.Factory;

import app.usecases.RestDomainSyncUseCase;

import app.component.dao.ComponentDao;
import app.component.dao.EventDayDao;

import bravano.SearchBravanoUseCase;

import friends.SearchFriendsUseCase;

import app.norrovik.GetNorroVikCachedUseCase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import modules.ModuleHolder;

import partners.SearchPartnersUseCase;

import repository.StorageRepository;

import app.agenda.reservations.ReservationDao;

import resources.SearchResourcesUseCase;

import app.wrappers.ApiService;

import app.functional.GetMyScheduleUseCase;
import app.functional.GetSessionsFromDbUseCase;

import app.search.SearchViewModel;

import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;

import speakers.SearchSpeakersUseCase;

import tickets.SearchTicketReservationsUseCase;

import usecases.EventsFetchUseCase;
import usecases.RestSyncUseCase;

import app.user.dao.UserDao;

import venues.SearchVenuesUseCase;

public final class AgendaStorageProvider implements Factory {
    // The module for cases 0 and 1, the partner search provider for case 2.
    public final Object moduleOrProvider;
    // Selects what get() builds.
    public final int caseId;
    /**
     * provider1 through provider17 have no fixed meaning. In cases 0 and 1 they must yield, in
     * order, Context, ComponentDao, SessionAttachmentDao, StorageRepository, EventDayDao,
     * AgendaDao, ReservationDao, SessionAttendanceDao, SessionTicketDao, SessionSpeakerJoinDao,
     * AlreNorPostDao, MySessionDao, SpeakerDaoImpl, SpeakerCategoryDaoImpl, UserDao, ApiService
     * and RoomDB. In the default branch they must yield the seventeen SearchViewModel
     * dependencies, from Context to SearchComponentUsersUseCase. A provider returning the wrong
     * type fails with ClassCastException at its cast in get().
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;

    /**
     * Stores the arguments unchanged and does not validate caseId; get() treats 0 and 1 as the
     * AgendaStorage branch and every other value as the SearchViewModel branch. That default
     * branch casts moduleOrProvider to Provider, so the ModuleHolder stored here only works with
     * caseId 0 or 1.
     */
    public AgendaStorageProvider(ModuleHolder moduleSet, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, int caseId) {
        this.caseId = caseId;
        this.moduleOrProvider = moduleSet;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
    }

    /**
     * Dispatches on caseId. 0 and 1 read all seventeen providers and build an AgendaStorage; any
     * other value builds a SearchViewModel from the seventeen providers plus moduleOrProvider. All
     * provider values are fetched before any null check runs, so every provider call in a branch
     * happens even when an earlier value turns out to be null.
     */
    @Override
    public final Object get() {
        // The fields are final, so these local copies always equal them; they only shorten the
        // branch code below.
        int caseId = this.caseId;
        Provider provider17 = this.provider17;
        Provider provider16 = this.provider16;
        Provider provider15 = this.provider15;
        Provider provider14 = this.provider14;
        Provider provider13 = this.provider13;
        Provider provider12 = this.provider12;
        Provider provider11 = this.provider11;
        Provider provider10 = this.provider10;
        Provider provider9 = this.provider9;
        Provider provider8 = this.provider8;
        Provider provider7 = this.provider7;
        Provider provider6 = this.provider6;
        Provider provider5 = this.provider5;
        Provider provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;
        Object moduleObject = this.moduleOrProvider;
        switch (caseId) {
            // Steps run as fetch, then validate, then construct. A ClassCastException from a
            // wrongly typed provider therefore surfaces during the fetch, before the module or any
            // value is null-checked.
            case 0:
                ModuleHolder moduleObject2 = (ModuleHolder) moduleObject;
                Context context = (Context) provider1.get();
                ComponentDao componentDao = (ComponentDao) provider2.get();
                SessionAttachmentDao sessionAttachmentDao = (SessionAttachmentDao) provider3.get();
                StorageRepository storageRepository = (StorageRepository) provider4.get();
                EventDayDao eventDayDao = (EventDayDao) provider5.get();
                AgendaDao sessionDao = (AgendaDao) provider6.get();
                ReservationDao dalteDexReservationDao = (ReservationDao) provider7.get();
                SessionAttendanceDao sessionAttendanceDao = (SessionAttendanceDao) provider8.get();
                SessionTicketDao sessionTicketDao = (SessionTicketDao) provider9.get();
                SessionSpeakerJoinDao sessionSpeakerJoinDao = (SessionSpeakerJoinDao) provider10.get();
                AlreNorPostDao alreNorDao = (AlreNorPostDao) provider11.get();
                MySessionDao mySessionDao = (MySessionDao) provider12.get();
                SpeakerDaoImpl speakerDao = (SpeakerDaoImpl) provider13.get();
                SpeakerCategoryDaoImpl speakerCategoryDao = (SpeakerCategoryDaoImpl) provider14.get();
                UserDao userDao = (UserDao) provider15.get();
                ApiService restDataRepository = (ApiService) provider16.get();
                RoomDB roomDB = (RoomDB) provider17.get();
                // Calling getClass() on a null module throws NullPointerException, which stops
                // construction. The returned Class is discarded, and the module is not otherwise
                // used in this branch.
                moduleObject2.getClass();
                // Each check throws as soon as its value is null and names the parameter, so the
                // first null in this sequence (context, then componentDao, through roomDB) is the
                // one reported even if several are null. AgendaStorage is then never constructed.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(componentDao, "componentDao");
                Intrinsics.checkNotNullParameter(sessionAttachmentDao, "sessionAttachmentDao");
                Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");
                Intrinsics.checkNotNullParameter(eventDayDao, "eventDayDao");
                Intrinsics.checkNotNullParameter(sessionDao, "sessionDao");
                Intrinsics.checkNotNullParameter(dalteDexReservationDao, "dalteDexReservationDao");
                Intrinsics.checkNotNullParameter(sessionAttendanceDao, "sessionAttendanceDao");
                Intrinsics.checkNotNullParameter(sessionTicketDao, "sessionTicketDao");
                Intrinsics.checkNotNullParameter(sessionSpeakerJoinDao, "sessionSpeakerJoinDao");
                Intrinsics.checkNotNullParameter(alreNorDao, "alreNorDao");
                Intrinsics.checkNotNullParameter(mySessionDao, "mySessionDao");
                Intrinsics.checkNotNullParameter(speakerDao, "speakerDao");
                Intrinsics.checkNotNullParameter(speakerCategoryDao, "speakerCategoryDao");
                Intrinsics.checkNotNullParameter(userDao, "userDao");
                Intrinsics.checkNotNullParameter(restDataRepository, "restDataRepository");
                Intrinsics.checkNotNullParameter(roomDB, "roomDB");
                // Arguments follow AgendaStorage's own parameter order, not provider order. For
                // example, roomDB from provider17 goes second, componentDao from provider2 third,
                // and storageRepository from provider4 last. Changing which provider feeds which
                // local does not change this order, so the reads and this call must be kept
                // consistent.
                return new AgendaStorage(context, roomDB, componentDao, eventDayDao, mySessionDao, sessionAttachmentDao, sessionAttendanceDao, sessionDao, alreNorDao, sessionSpeakerJoinDao, sessionTicketDao, speakerCategoryDao, speakerDao, dalteDexReservationDao, userDao, restDataRepository, storageRepository);
            // Identical to case 0: caseId 1 yields the same AgendaStorage construction from the
            // same provider positions. Any change to one branch must be repeated in the other to
            // keep them equivalent.
            case 1:
                ModuleHolder moduleObject3 = (ModuleHolder) moduleObject;
                Context context2 = (Context) provider1.get();
                ComponentDao componentDao2 = (ComponentDao) provider2.get();
                SessionAttachmentDao sessionAttachmentDao2 = (SessionAttachmentDao) provider3.get();
                StorageRepository storageRepository2 = (StorageRepository) provider4.get();
                EventDayDao eventDayDao2 = (EventDayDao) provider5.get();
                AgendaDao sessionDao2 = (AgendaDao) provider6.get();
                ReservationDao dalteDexReservationDao2 = (ReservationDao) provider7.get();
                SessionAttendanceDao sessionAttendanceDao2 = (SessionAttendanceDao) provider8.get();
                SessionTicketDao sessionTicketDao2 = (SessionTicketDao) provider9.get();
                SessionSpeakerJoinDao sessionSpeakerJoinDao2 = (SessionSpeakerJoinDao) provider10.get();
                AlreNorPostDao alreNorDao2 = (AlreNorPostDao) provider11.get();
                MySessionDao mySessionDao2 = (MySessionDao) provider12.get();
                SpeakerDaoImpl speakerDao2 = (SpeakerDaoImpl) provider13.get();
                SpeakerCategoryDaoImpl speakerCategoryDao2 = (SpeakerCategoryDaoImpl) provider14.get();
                UserDao userDao2 = (UserDao) provider15.get();
                ApiService restDataRepository2 = (ApiService) provider16.get();
                RoomDB roomDB2 = (RoomDB) provider17.get();
                moduleObject3.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(componentDao2, "componentDao");
                Intrinsics.checkNotNullParameter(sessionAttachmentDao2, "sessionAttachmentDao");
                Intrinsics.checkNotNullParameter(storageRepository2, "storageRepository");
                Intrinsics.checkNotNullParameter(eventDayDao2, "eventDayDao");
                Intrinsics.checkNotNullParameter(sessionDao2, "sessionDao");
                Intrinsics.checkNotNullParameter(dalteDexReservationDao2, "dalteDexReservationDao");
                Intrinsics.checkNotNullParameter(sessionAttendanceDao2, "sessionAttendanceDao");
                Intrinsics.checkNotNullParameter(sessionTicketDao2, "sessionTicketDao");
                Intrinsics.checkNotNullParameter(sessionSpeakerJoinDao2, "sessionSpeakerJoinDao");
                Intrinsics.checkNotNullParameter(alreNorDao2, "alreNorDao");
                Intrinsics.checkNotNullParameter(mySessionDao2, "mySessionDao");
                Intrinsics.checkNotNullParameter(speakerDao2, "speakerDao");
                Intrinsics.checkNotNullParameter(speakerCategoryDao2, "speakerCategoryDao");
                Intrinsics.checkNotNullParameter(userDao2, "userDao");
                Intrinsics.checkNotNullParameter(restDataRepository2, "restDataRepository");
                Intrinsics.checkNotNullParameter(roomDB2, "roomDB");
                return new AgendaStorage(context2, roomDB2, componentDao2, eventDayDao2, mySessionDao2, sessionAttachmentDao2, sessionAttendanceDao2, sessionDao2, alreNorDao2, sessionSpeakerJoinDao2, sessionTicketDao2, speakerCategoryDao2, speakerDao2, dalteDexReservationDao2, userDao2, restDataRepository2, storageRepository2);
            // Reached for every caseId other than 0 and 1, including 2 from the second constructor
            // and any negative or larger value.
            default:
                // Arguments follow provider order exactly, provider1 to provider17, and the
                // eighteenth, a SearchPartnersUseCase, is drawn from moduleOrProvider. Unlike the
                // AgendaStorage branches there is no null check, so null values pass straight into
                // the SearchViewModel constructor. If moduleOrProvider holds a ModuleHolder, the
                // cast to Provider throws ClassCastException after the first seventeen get() calls
                // have already run.
                return new SearchViewModel((Context) provider1.get(), (StorageRepository) provider2.get(), (RestSyncUseCase) provider3.get(), (EventsFetchUseCase) provider4.get(), (SearchFriendsUseCase) provider5.get(), (SearchAttendeesUseCase) provider6.get(), (GetMyScheduleUseCase) provider7.get(), (GetSessionsFromDbUseCase) provider8.get(), (ObserveJalveTecUseCase) provider9.get(), (SearchSpeakersUseCase) provider10.get(), (SearchVenuesUseCase) provider11.get(), (SearchResourcesUseCase) provider12.get(), (SearchBravanoUseCase) provider13.get(), (GetNorroVikCachedUseCase) provider14.get(), (SearchTicketReservationsUseCase) provider15.get(), (RestDomainSyncUseCase) provider16.get(), (SearchComponentUsersUseCase) provider17.get(), (SearchPartnersUseCase) ((Provider) moduleObject).get());
        }
    }

    /**
     * Builds the SearchViewModel variant. The eighteenth provider is stored in moduleOrProvider
     * rather than in a field of its own, and that shared field is typed Object so it can hold
     * either a ModuleHolder or this Provider.
     */
    public AgendaStorageProvider(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider) {
        // Fixed at 2, which get() routes to the default branch; any value other than 0 or 1 would
        // take the same route.
        this.caseId = 2;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        // Must supply a SearchPartnersUseCase: get() casts this field to Provider and then casts
        // the provided value to SearchPartnersUseCase.
        this.moduleOrProvider = provider;
    }
}
