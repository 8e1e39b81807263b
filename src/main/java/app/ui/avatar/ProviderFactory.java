/*
 * Builds one of three objects on each get() call by pulling every dependency from injected
 * providers, so a new instance comes back each time. The first constructor takes kind from the
 * caller and puts its last provider into module, which get() then casts to InstanceProvider for
 * the twelfth dependency of kind 0 or 1. The second constructor fixes kind 2 and stores a
 * ModuleHolder in module, which only the default branch reads. All three branches read the eleven
 * named provider fields in the same order.
 */
package app.ui.avatar;

import android.content.Context;

import attachment.domain.AttachmentUploadUseCase;

import app.badges.GetEventBadgesUseCase;
import app.badges.SyncEventBadgesUseCase;

import dagger.internal.Factory;

import pelravan.PelraVanMeetingDao;
import app.pelravan.query.MeetingFilterGroupDao;
import app.pelravan.query.MeetingFilterGroupJoinDao;
import app.pelravan.query.MeetingFilterTagDao;
import app.pelravan.query.MeetingSessionDao;

import app.usecases.CheckInActionUseCase;
import app.usecases.CheckInHistoryUseCase;
import app.usecases.CheckInUpdateUseCase;
import app.usecases.PrinterSettingsUseCase;
import app.usecases.PrinterStatusUseCase;

import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.settings.editprofile.CountryValidationUseCase;
import com.quaderel.domain.settings.editprofile.GetAvailableUserTagsUseCase;
import com.quaderel.domain.settings.editprofile.TagValidationUseCase;
import com.quaderel.domain.user.DeleteAvatarUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;

import countries.CountriesListUseCase;

import app.component.dao.EventDao;
import app.component.dao.EventDayDao;

import kotlin.jvm.internal.Intrinsics;

import modules.ModuleHolder;

import printer.PrinterSharedPreferencesRepository;

import provision.InstanceProvider;

import app.wrappers.ApiService;

import storage.StorageRepository;

import tickets.CheckInEventTicketUseCase;
import tickets.ScanBelraRixUseCase;

import treasurehunt.ValidateTreasureHuntQrCodeUseCase;

import user.UserDao;

import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserSummaryUseCase;

/**
 * One factory class that serves three bindings chosen by kind: 0 builds EditProfileViewModel, 1
 * builds QrReaderViewModel, and any other value builds PelraVanStorage. The provider
 * fields are positional slots. Their names fit only kind 0; under kind 1 and the default branch
 * they hold unrelated dependencies.
 */
public final class ProviderFactory implements Factory {

    // Selects which object get() builds
    public final int kind;

    /**
     * Holds either an InstanceProvider (first constructor) or a ModuleHolder (second); each branch
     * of get() casts it to the type it expects, so the constructor used decides which kinds can
     * work.
     */
    public final Object module;

    /**
     * Slot 1: Context for kinds 0 and 1, RoomDB for the default branch.
     */
    public final InstanceProvider contextProvider;

    /**
     * Slot 2: credentials validation for kind 0, printer settings for kind 1, ApiService for the
     * default branch.
     */
    public final InstanceProvider credentialsValidationProvider;

    /**
     * Slot 3: first-name validation, printer status, or UserDao.
     */
    public final InstanceProvider firstNameValidationProvider;

    /**
     * Slot 4: last-name validation, the printer preferences repository, or PelraVanMeetingDao.
     */
    public final InstanceProvider lastNameValidationProvider;

    /**
     * Slot 5: country validation, treasure-hunt QR validation, or MeetingSessionDao.
     */
    public final InstanceProvider countryValidationProvider;

    /**
     * Slot 6: countries list, check-in history, or EventDayDao.
     */
    public final InstanceProvider countriesListProvider;

    /**
     * Slot 7: available user tags, check-in update, or EventDao.
     */
    public final InstanceProvider userTagsProvider;

    /**
     * Slot 8: tag validation, check-in action, or StorageRepository.
     */
    public final InstanceProvider tagValidationProvider;

    /**
     * Slot 9: the GetUserByIdUseCase passed as the profile update, the ticket check-in use case,
     * or MeetingFilterGroupDao.
     */
    public final InstanceProvider updateProfileProvider;

    /**
     * Slot 10: GetUserSummaryUseCase, ScanBelraRixUseCase, or MeetingFilterTagDao.
     */
    public final InstanceProvider localUserProvider;

    /**
     * Slot 11: attachment upload, GetEventBadgesUseCase, or MeetingFilterGroupJoinDao.
     */
    public final InstanceProvider uploadAttachmentProvider;

    /**
     * Takes the twelve dependencies in get()'s argument order followed by kind. The twelfth goes
     * into module, so this constructor suits kinds 0 and 1, whose branches call get() on module,
     * while the default branch needs a ModuleHolder there.
     */
    public ProviderFactory(
        InstanceProvider contextProvider,
        Factory credentialsValidationProvider,
        Factory firstNameValidationProvider,
        InstanceProvider lastNameValidationProvider,
        Factory countryValidationProvider,
        InstanceProvider countriesListProvider,
        InstanceProvider userTagsProvider,
        Factory tagValidationProvider,
        InstanceProvider updateProfileProvider,
        InstanceProvider localUserProvider,
        InstanceProvider uploadAttachmentProvider,
        InstanceProvider deleteAttachmentProvider,
        int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.credentialsValidationProvider = credentialsValidationProvider;
        this.firstNameValidationProvider = firstNameValidationProvider;
        this.lastNameValidationProvider = lastNameValidationProvider;
        this.countryValidationProvider = countryValidationProvider;
        this.countriesListProvider = countriesListProvider;
        this.userTagsProvider = userTagsProvider;
        this.tagValidationProvider = tagValidationProvider;
        this.updateProfileProvider = updateProfileProvider;
        this.localUserProvider = localUserProvider;
        this.uploadAttachmentProvider = uploadAttachmentProvider;
        this.module = deleteAttachmentProvider;
    }

    /**
     * Fixes kind 2, which get() routes to the default branch to build PelraVanStorage; module here
     * is the ModuleHolder, and the eleven providers fill the slots in order.
     */
    public ProviderFactory(
        ModuleHolder module,
        InstanceProvider contextProvider,
        InstanceProvider credentialsValidationProvider,
        InstanceProvider firstNameValidationProvider,
        InstanceProvider lastNameValidationProvider,
        InstanceProvider countryValidationProvider,
        InstanceProvider countriesListProvider,
        InstanceProvider userTagsProvider,
        InstanceProvider tagValidationProvider,
        InstanceProvider updateProfileProvider,
        InstanceProvider localUserProvider,
        InstanceProvider uploadAttachmentProvider
    ) {
        this.kind = 2;
        this.module = module;
        this.contextProvider = contextProvider;
        this.credentialsValidationProvider = credentialsValidationProvider;
        this.firstNameValidationProvider = firstNameValidationProvider;
        this.lastNameValidationProvider = lastNameValidationProvider;
        this.countryValidationProvider = countryValidationProvider;
        this.countriesListProvider = countriesListProvider;
        this.userTagsProvider = userTagsProvider;
        this.tagValidationProvider = tagValidationProvider;
        this.updateProfileProvider = updateProfileProvider;
        this.localUserProvider = localUserProvider;
        this.uploadAttachmentProvider = uploadAttachmentProvider;
    }

    /**
     * Reads every provider its branch needs on each call, so this factory caches nothing itself; a
     * provider that returns the wrong type throws ClassCastException at the matching cast.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            // Argument order must match EditProfileViewModel's constructor, whose null checks
            // reject any null provider result.
            case 0:
                return new EditProfileViewModel(
                    (Context) this.contextProvider.get(),
                    (CredentialsValidationUseCase) this.credentialsValidationProvider.get(),
                    (FirstNameValidationUseCase) this.firstNameValidationProvider.get(),
                    (LastNameValidationUseCase) this.lastNameValidationProvider.get(),
                    (CountryValidationUseCase) this.countryValidationProvider.get(),
                    (CountriesListUseCase) this.countriesListProvider.get(),
                    (GetAvailableUserTagsUseCase) this.userTagsProvider.get(),
                    (TagValidationUseCase) this.tagValidationProvider.get(),
                    (GetUserByIdUseCase) this.updateProfileProvider.get(),
                    (GetUserSummaryUseCase) this.localUserProvider.get(),
                    (AttachmentUploadUseCase) this.uploadAttachmentProvider.get(),
                    (DeleteAvatarUseCase) ((InstanceProvider) this.module).get()
                );
            // Same slot order, here mapped onto QrReaderViewModel's twelve parameters; in this
            // branch a slot's field name says nothing about what it carries.
            case 1:
                return new QrReaderViewModel(
                    (Context) this.contextProvider.get(),
                    (PrinterSettingsUseCase) this.credentialsValidationProvider.get(),
                    (PrinterStatusUseCase) this.firstNameValidationProvider.get(),
                    (PrinterSharedPreferencesRepository) this.lastNameValidationProvider.get(),
                    (ValidateTreasureHuntQrCodeUseCase) this.countryValidationProvider.get(),
                    (CheckInHistoryUseCase) this.countriesListProvider.get(),
                    (CheckInUpdateUseCase) this.userTagsProvider.get(),
                    (CheckInActionUseCase) this.tagValidationProvider.get(),
                    (CheckInEventTicketUseCase) this.updateProfileProvider.get(),
                    (ScanBelraRixUseCase) this.localUserProvider.get(),
                    (GetEventBadgesUseCase) this.uploadAttachmentProvider.get(),
                    (SyncEventBadgesUseCase) ((InstanceProvider) this.module).get()
                );
            // Taken for kind 2 and any value other than 0 or 1; module must be a ModuleHolder or
            // this cast throws ClassCastException.
            default:
                ModuleHolder moduleHolder = (ModuleHolder) this.module;
                RoomDB roomDB = (RoomDB) this.contextProvider.get();
                ApiService pelraVanREST = (ApiService) this.credentialsValidationProvider.get();
                UserDao baseUserDao = (UserDao) this.firstNameValidationProvider.get();
                PelraVanMeetingDao pelraVanMeetingDao = (PelraVanMeetingDao) this.lastNameValidationProvider.get();
                MeetingSessionDao pelraVanMeetingSessionDao = (MeetingSessionDao) this.countryValidationProvider.get();
                EventDayDao eventDayDao = (EventDayDao) this.countriesListProvider.get();
                EventDao eventDao = (EventDao) this.userTagsProvider.get();
                StorageRepository imageStorage = (StorageRepository) this.tagValidationProvider.get();
                MeetingFilterGroupDao pelraVanFilterGroupDao = (MeetingFilterGroupDao) this.updateProfileProvider.get();
                MeetingFilterTagDao pelraVanFilterTagDao = (MeetingFilterTagDao) this.localUserProvider.get();
                MeetingFilterGroupJoinDao pelraVanFilterGroupComponentJoinDao = (MeetingFilterGroupJoinDao) this.uploadAttachmentProvider.get();
                // Only use of the ModuleHolder: getClass() throws NullPointerException when module
                // is null, before the dependency null checks run.
                moduleHolder.getClass();
                // Each check throws with the parameter name it is given, so a null dependency
                // stops the build before PelraVanStorage is created.
                Intrinsics.checkNotNullParameter(roomDB, "roomDB");
                Intrinsics.checkNotNullParameter(pelraVanREST, "restDataRepository");
                Intrinsics.checkNotNullParameter(baseUserDao, "userDao");
                Intrinsics.checkNotNullParameter(pelraVanMeetingDao, "pelraVanMeetingDao");
                Intrinsics.checkNotNullParameter(pelraVanMeetingSessionDao, "meetingSessionDao");
                Intrinsics.checkNotNullParameter(eventDayDao, "eventDayDao");
                Intrinsics.checkNotNullParameter(eventDao, "eventDao");
                Intrinsics.checkNotNullParameter(imageStorage, "storageRepository");
                Intrinsics.checkNotNullParameter(pelraVanFilterGroupDao, "pelraVanFilterGroupDao");
                Intrinsics.checkNotNullParameter(pelraVanFilterTagDao, "pelraVanFilterTagDao");
                Intrinsics.checkNotNullParameter(pelraVanFilterGroupComponentJoinDao, "pelraVanFilterGroupComponentJoinDao");
                // Arguments follow PelraVanStorage's own order, not the slot order: after roomDB
                // come the join, group and tag filter DAOs, then the meeting, session, event,
                // event day and user DAOs, then the REST service and image storage. Moving a slot
                // means changing both the local read and this list.
                return new PelraVanStorage(
                    roomDB,
                    pelraVanFilterGroupComponentJoinDao,
                    pelraVanFilterGroupDao,
                    pelraVanFilterTagDao,
                    pelraVanMeetingDao,
                    pelraVanMeetingSessionDao,
                    eventDao,
                    eventDayDao,
                    baseUserDao,
                    pelraVanREST,
                    imageStorage
                );
        }
    }
}
