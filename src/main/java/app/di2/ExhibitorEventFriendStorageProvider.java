/*
 * Builds one of four storage objects, BravanoStorage, UnavailabilityStorage, EventsStorage or
 * FriendsStorage, from a ModuleHolder and six providers, choosing by the caseId given to the
 * constructor. The six providers have no fixed meaning: each case reads them in its own order and
 * casts each value to the type that branch needs, so the provider wiring must match the chosen
 * caseId. Every case follows the same steps: fetch all six values, null-check the module by
 * calling getClass(), null-check each value, then construct. Each get() call therefore returns a
 * new instance.
 */
package app.di2;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.events.UnavailabilityStorage;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.friends.FriendsStorage;

import dagger.internal.Factory;

import app.component.dao.ComponentDao;
import app.component.dao.EventDao;
import app.component.dao.EventDayDao;
import app.component.dao.UnavailabilityDao;

import app.exhibitor.dao.ExhibitorAttachmentDao;
import app.exhibitor.dao.ExhibitorContactPersonDao;
import app.exhibitor.dao.ExhibitorContactUserDao;
import app.exhibitor.dao.ExhibitorDao;

import app.data.friends.FriendDao;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import modules.ModuleHolder;

import repository.StorageRepository;

import app.wrappers.ApiService;

import app.user.dao.UserDao;
import app.user.dao.UserTagDao;

public final class ExhibitorEventFriendStorageProvider implements Factory {
    /**
     * Only checked against null in get(); no branch passes it to a constructor.
     */
    public final ModuleHolder module;
    // Selects which storage get() builds.
    public final int caseId;
    /**
     * The role of each provider depends on caseId. For example, provider1 yields ApiService in
     * case 0 but RoomDB in every other case, and ApiService moves to provider2, provider6 or
     * provider5 in cases 1, 2 and 3 respectively.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    /**
     * caseId is stored without validation. Values 0 to 3 select distinct branches, and any other
     * value, such as 4 or -1, falls to the default branch, which builds FriendsStorage exactly
     * like case 3.
     */
    public ExhibitorEventFriendStorageProvider(ModuleHolder moduleSet, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int caseId) {
        this.caseId = caseId;
        this.module = moduleSet;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ModuleHolder moduleObject = this.module;
        Provider provider6 = this.provider6;
        Provider provider5 = this.provider5;
        Provider provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;
        switch (caseId) {
            case 0:
                ApiService restDataRepository = (ApiService) provider1.get();
                RoomDB roomDB = (RoomDB) provider2.get();
                ExhibitorDao exhibitorDao = (ExhibitorDao) provider3.get();
                ExhibitorContactPersonDao exhibitorContactPersonDao = (ExhibitorContactPersonDao) provider4.get();
                ExhibitorContactUserDao exhibitorContactUserDao = (ExhibitorContactUserDao) provider5.get();
                ExhibitorAttachmentDao exhibitorAttachmentDao = (ExhibitorAttachmentDao) provider6.get();
                // Throws NullPointerException if the module is null, but only after all six
                // provider values have been fetched; the Class result is unused. Every branch
                // repeats this call.
                moduleObject.getClass();
                // Checks run in this fixed sequence and throw on the first null, so BravanoStorage
                // is only built when all six values are present.
                Intrinsics.checkNotNullParameter(restDataRepository, "restDataRepository");
                Intrinsics.checkNotNullParameter(roomDB, "roomDB");
                Intrinsics.checkNotNullParameter(exhibitorDao, "exhibitorDao");
                Intrinsics.checkNotNullParameter(exhibitorContactPersonDao, "exhibitorContactPersonDao");
                Intrinsics.checkNotNullParameter(exhibitorContactUserDao, "exhibitorContactUserDao");
                Intrinsics.checkNotNullParameter(exhibitorAttachmentDao, "exhibitorAttachmentDao");
                // Argument order equals the provider read order here, with ApiService first and
                // the exhibitor attachment DAO last.
                return new BravanoStorage(restDataRepository, roomDB, exhibitorDao, exhibitorContactPersonDao, exhibitorContactUserDao, exhibitorAttachmentDao);
            // Here RoomDB comes from provider1 and ApiService from provider2, the reverse of case
            // 0.
            case 1:
                RoomDB roomDB2 = (RoomDB) provider1.get();
                ApiService restDataRepository2 = (ApiService) provider2.get();
                EventDayDao eventDayDao = (EventDayDao) provider3.get();
                EventDao eventDao = (EventDao) provider4.get();
                UnavailabilityDao unavailabilityDao = (UnavailabilityDao) provider5.get();
                StorageRepository storageRepository = (StorageRepository) provider6.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB2, "roomDB");
                Intrinsics.checkNotNullParameter(restDataRepository2, "restDataRepository");
                Intrinsics.checkNotNullParameter(eventDayDao, "eventDayDao");
                Intrinsics.checkNotNullParameter(eventDao, "eventDao");
                Intrinsics.checkNotNullParameter(unavailabilityDao, "unavailabilityDao");
                Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");
                // Argument order matches provider order one to one.
                return new UnavailabilityStorage(roomDB2, restDataRepository2, eventDayDao, eventDao, unavailabilityDao, storageRepository);
            case 2:
                RoomDB roomDB3 = (RoomDB) provider1.get();
                EventDao eventDao2 = (EventDao) provider2.get();
                UserTagDao userTagDao = (UserTagDao) provider3.get();
                ComponentDao componentDao = (ComponentDao) provider4.get();
                EventDayDao eventDayDao2 = (EventDayDao) provider5.get();
                ApiService restDataRepository3 = (ApiService) provider6.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB3, "roomDB");
                Intrinsics.checkNotNullParameter(eventDao2, "eventDao");
                Intrinsics.checkNotNullParameter(userTagDao, "userTagDao");
                Intrinsics.checkNotNullParameter(componentDao, "componentDao");
                Intrinsics.checkNotNullParameter(eventDayDao2, "eventDayDao");
                Intrinsics.checkNotNullParameter(restDataRepository3, "restDataRepository");
                // Arguments are reordered from the reads. componentDao from provider4 is passed
                // second, eventDao from provider2 third, eventDayDao from provider5 fourth and
                // userTagDao from provider3 fifth, while RoomDB and ApiService keep the first and
                // last positions.
                return new EventsStorage(roomDB3, componentDao, eventDao2, eventDayDao2, userTagDao, restDataRepository3);
            case 3:
                RoomDB roomDB4 = (RoomDB) provider1.get();
                FriendDao friendDao = (FriendDao) provider2.get();
                UserDao userDao = (UserDao) provider3.get();
                // Two different UserDao types meet here. provider3 must yield app.user.dao.UserDao
                // and provider4 the app.data.friends.UserDao, which is checked and passed under
                // the name friendInvitationDao. Swapping those two providers makes the casts fail.
                app.data.friends.UserDao friendInvitationDao = (app.data.friends.UserDao) provider4.get();
                ApiService restDataRepository4 = (ApiService) provider5.get();
                StorageRepository storageRepository2 = (StorageRepository) provider6.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB4, "roomDB");
                Intrinsics.checkNotNullParameter(friendDao, "friendDao");
                Intrinsics.checkNotNullParameter(userDao, "userDao");
                Intrinsics.checkNotNullParameter(friendInvitationDao, "friendInvitationDao");
                Intrinsics.checkNotNullParameter(restDataRepository4, "restDataRepository");
                Intrinsics.checkNotNullParameter(storageRepository2, "storageRepository");
                return new FriendsStorage(roomDB4, friendDao, userDao, friendInvitationDao, restDataRepository4, storageRepository2);
            // Same construction as case 3, so any caseId outside 0 to 3 also yields a
            // FriendsStorage with identical wiring.
            default:
                RoomDB roomDB5 = (RoomDB) provider1.get();
                FriendDao friendDao2 = (FriendDao) provider2.get();
                UserDao userDao2 = (UserDao) provider3.get();
                app.data.friends.UserDao friendInvitationDao2 = (app.data.friends.UserDao) provider4.get();
                ApiService restDataRepository5 = (ApiService) provider5.get();
                StorageRepository storageRepository3 = (StorageRepository) provider6.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB5, "roomDB");
                Intrinsics.checkNotNullParameter(friendDao2, "friendDao");
                Intrinsics.checkNotNullParameter(userDao2, "userDao");
                Intrinsics.checkNotNullParameter(friendInvitationDao2, "friendInvitationDao");
                Intrinsics.checkNotNullParameter(restDataRepository5, "restDataRepository");
                Intrinsics.checkNotNullParameter(storageRepository3, "storageRepository");
                return new FriendsStorage(roomDB5, friendDao2, userDao2, friendInvitationDao2, restDataRepository5, storageRepository3);
        }
    }
}
