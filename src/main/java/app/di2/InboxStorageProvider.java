/*
 * Builds an InboxStorage from eight dependencies, each resolved from its own provider on every
 * get(): a RoomDB, three inbox DAOs, a UserDao, an ApiService, a UserRepository and a
 * StorageRepository. The switch on caseIndex has two branches that run identical steps and each
 * return a new InboxStorage built the same way, so the index does not change what is produced. In
 * each branch all eight values are fetched and cast, handed with a label to qr.b_2.i, and passed
 * to the constructor in the order fetched.
 */
package app.di2;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.inbox.InboxStorage;

import app.inbox.InboxDao;
import app.inbox.InboxThreadDao;
import app.inbox.InboxThreadUpsertDao;

import modules.ModuleHolder;

import repository.StorageRepository;
import fo.UserRepository;

import app.user.dao.UserDao;

import app.wrappers.ApiService;

public final class InboxStorageProvider implements dagger.internal.Factory {

    // Selects the binding this factory serves; every index builds the same storage.
    public final int caseIndex;

    public final ModuleHolder module;

    public final javax.inject.Provider roomDbProvider;

    public final javax.inject.Provider inboxThreadDaoProvider;

    public final javax.inject.Provider inboxMessageDaoProvider;

    public final javax.inject.Provider inboxThreadUserJoinDaoProvider;

    public final javax.inject.Provider userDaoProvider;

    public final javax.inject.Provider restDataRepositoryProvider;

    public final javax.inject.Provider userRepositoryProvider;

    public final javax.inject.Provider storageRepositoryProvider;

    /**
     * caseIndex comes last, after the eight providers. All the providers are raw types, so
     * swapping two of them still compiles and only fails with a ClassCastException when get()
     * runs.
     */
    public InboxStorageProvider(ModuleHolder module, javax.inject.Provider roomDbProvider, javax.inject.Provider inboxThreadDaoProvider, javax.inject.Provider inboxMessageDaoProvider, javax.inject.Provider inboxThreadUserJoinDaoProvider, javax.inject.Provider userDaoProvider, javax.inject.Provider restDataRepositoryProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider storageRepositoryProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.roomDbProvider = roomDbProvider;
        this.inboxThreadDaoProvider = inboxThreadDaoProvider;
        this.inboxMessageDaoProvider = inboxMessageDaoProvider;
        this.inboxThreadUserJoinDaoProvider = inboxThreadUserJoinDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.restDataRepositoryProvider = restDataRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Example: caseIndex 0 takes the first block and caseIndex 1 takes the default block. Both
        // create one InboxStorage from the same eight providers.
        switch (this.caseIndex) {
            case 0:
                {
                    RoomDB roomDB = (RoomDB) this.roomDbProvider.get();
                    InboxThreadDao inboxThreadDao = (InboxThreadDao) this.inboxThreadDaoProvider.get();
                    // The field named inboxMessageDaoProvider must supply an InboxDao, and the
                    // label passed below uses the field's name, not the type's.
                    InboxDao inboxMessageDao = (InboxDao) this.inboxMessageDaoProvider.get();
                    // inboxThreadUserJoinDaoProvider must supply an InboxThreadUpsertDao; a
                    // provider of any other type makes this cast throw.
                    InboxThreadUpsertDao inboxThreadUserJoinDao = (InboxThreadUpsertDao) this.inboxThreadUserJoinDaoProvider
                            .get();
                    UserDao userDao = (UserDao) this.userDaoProvider.get();
                    ApiService restDataRepository = (ApiService) this.restDataRepositoryProvider.get();
                    UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
                    StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
                    // All casts run before the module's getClass(), so a provider of the wrong
                    // type fails before a null module would.
                    this.module.getClass();
                    qr.b_2.i(roomDB, "roomDB");
                    qr.b_2.i(inboxThreadDao, "inboxThreadDao");
                    qr.b_2.i(inboxMessageDao, "inboxMessageDao");
                    qr.b_2.i(inboxThreadUserJoinDao, "inboxThreadUserJoinDao");
                    qr.b_2.i(userDao, "userDao");
                    qr.b_2.i(restDataRepository, "restDataRepository");
                    qr.b_2.i(userRepository, "userRepository");
                    qr.b_2.i(storageRepository, "storageRepository");
                    // A fresh InboxStorage is built on every call. Its eight dependencies are
                    // shared only if their providers return shared instances.
                    return new InboxStorage(roomDB, inboxThreadDao, inboxMessageDao, inboxThreadUserJoinDao, userDao,
                            restDataRepository, userRepository, storageRepository);
                }
            // This block repeats case 0 step for step, so any change to how the storage is built
            // has to be made in both blocks to keep the two indexes alike.
            default:
                {
                    RoomDB roomDB = (RoomDB) this.roomDbProvider.get();
                    InboxThreadDao inboxThreadDao = (InboxThreadDao) this.inboxThreadDaoProvider.get();
                    InboxDao inboxMessageDao = (InboxDao) this.inboxMessageDaoProvider.get();
                    InboxThreadUpsertDao inboxThreadUserJoinDao = (InboxThreadUpsertDao) this.inboxThreadUserJoinDaoProvider
                            .get();
                    UserDao userDao = (UserDao) this.userDaoProvider.get();
                    ApiService restDataRepository = (ApiService) this.restDataRepositoryProvider.get();
                    UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
                    StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
                    this.module.getClass();
                    qr.b_2.i(roomDB, "roomDB");
                    qr.b_2.i(inboxThreadDao, "inboxThreadDao");
                    qr.b_2.i(inboxMessageDao, "inboxMessageDao");
                    qr.b_2.i(inboxThreadUserJoinDao, "inboxThreadUserJoinDao");
                    qr.b_2.i(userDao, "userDao");
                    qr.b_2.i(restDataRepository, "restDataRepository");
                    qr.b_2.i(userRepository, "userRepository");
                    qr.b_2.i(storageRepository, "storageRepository");
                    return new InboxStorage(roomDB, inboxThreadDao, inboxMessageDao, inboxThreadUserJoinDao, userDao,
                            restDataRepository, userRepository, storageRepository);
                }
        }
    }
}
