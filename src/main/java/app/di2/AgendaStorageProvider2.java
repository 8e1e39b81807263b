/*
 * Builds a GeneralScheduleStorage for the dependency-injection graph by implementing
 * dagger.internal.Factory. The constructor only stores one module and twelve raw
 * javax.inject.Provider references, and nothing is resolved until get() runs. Each get() pulls one
 * value from every provider, casts it to its concrete type, and hands each value with a label to
 * qr.b_2.i. It then passes all twelve values to the GeneralScheduleStorage constructor in the
 * order they were fetched. The stored providers are the only state kept between calls.
 */
package app.di2;

import app.agenda.AgendaDao;
import app.agenda.SessionAttachmentDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;

import android.content.Context;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

import app.component.dao.ComponentDao;
import app.component.dao.EventDayDao;

import modules.ModuleHolder;

import repository.StorageRepository;

import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;

import app.wrappers.ApiService;

public final class AgendaStorageProvider2 implements dagger.internal.Factory {

    /**
     * Read only through getClass() in get(), so a null module makes every get() throw
     * NullPointerException before any storage is built.
     */
    public final ModuleHolder module;

    public final javax.inject.Provider contextProvider;

    public final javax.inject.Provider roomDbProvider;

    public final javax.inject.Provider storageRepositoryProvider;

    public final javax.inject.Provider restDataRepositoryProvider;

    public final javax.inject.Provider componentDaoProvider;

    public final javax.inject.Provider sessionDaoProvider;

    public final javax.inject.Provider eventDayDaoProvider;

    public final javax.inject.Provider sessionTicketDaoProvider;

    public final javax.inject.Provider sessionSpeakerJoinDaoProvider;

    public final javax.inject.Provider speakerDaoProvider;

    public final javax.inject.Provider speakerCategoryDaoProvider;

    public final javax.inject.Provider sessionAttachmentDaoProvider;

    /**
     * Two parameters are stored under different names: dbProvider becomes roomDbProvider and
     * agendaDaoProvider becomes sessionDaoProvider. All providers are raw types, so callers must
     * keep this exact positional order, because a swap still compiles.
     */
    public AgendaStorageProvider2(ModuleHolder module, javax.inject.Provider contextProvider, javax.inject.Provider dbProvider, javax.inject.Provider storageRepositoryProvider, javax.inject.Provider restRepositoryProvider, javax.inject.Provider componentDaoProvider, javax.inject.Provider agendaDaoProvider, javax.inject.Provider eventDayDaoProvider, javax.inject.Provider sessionTicketDaoProvider, javax.inject.Provider sessionSpeakerJoinDaoProvider, javax.inject.Provider speakerDaoProvider, javax.inject.Provider speakerCategoryDaoProvider, javax.inject.Provider sessionAttachmentDaoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.roomDbProvider = dbProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
        this.restDataRepositoryProvider = restRepositoryProvider;
        this.componentDaoProvider = componentDaoProvider;
        this.sessionDaoProvider = agendaDaoProvider;
        this.eventDayDaoProvider = eventDayDaoProvider;
        this.sessionTicketDaoProvider = sessionTicketDaoProvider;
        this.sessionSpeakerJoinDaoProvider = sessionSpeakerJoinDaoProvider;
        this.speakerDaoProvider = speakerDaoProvider;
        this.speakerCategoryDaoProvider = speakerCategoryDaoProvider;
        this.sessionAttachmentDaoProvider = sessionAttachmentDaoProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        RoomDB roomDB = (RoomDB) this.roomDbProvider.get();
        StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
        ApiService restDataRepository = (ApiService) this.restDataRepositoryProvider.get();
        ComponentDao componentDao = (ComponentDao) this.componentDaoProvider.get();
        AgendaDao agendaDao = (AgendaDao) this.sessionDaoProvider.get();
        EventDayDao eventDayDao = (EventDayDao) this.eventDayDaoProvider.get();
        SessionTicketDao sessionTicketDao = (SessionTicketDao) this.sessionTicketDaoProvider.get();
        SessionSpeakerJoinDao sessionSpeakerJoinDao = (SessionSpeakerJoinDao) this.sessionSpeakerJoinDaoProvider.get();
        SpeakerDaoImpl speakerDaoImpl = (SpeakerDaoImpl) this.speakerDaoProvider.get();
        SpeakerCategoryDaoImpl speakerCategoryDaoImpl = (SpeakerCategoryDaoImpl) this.speakerCategoryDaoProvider.get();
        SessionAttachmentDao sessionAttachmentDao = (SessionAttachmentDao) this.sessionAttachmentDaoProvider.get();
        this.module.getClass();
        qr.b_2.i(context, "context");
        qr.b_2.i(roomDB, "roomDB");
        qr.b_2.i(storageRepository, "storageRepository");
        qr.b_2.i(restDataRepository, "restDataRepository");
        qr.b_2.i(componentDao, "componentDao");
        // The AgendaDao value is labelled "sessionDao", after the field it came from rather than
        // its type.
        qr.b_2.i(agendaDao, "sessionDao");
        qr.b_2.i(eventDayDao, "eventDayDao");
        qr.b_2.i(sessionTicketDao, "sessionTicketDao");
        qr.b_2.i(sessionSpeakerJoinDao, "sessionSpeakerJoinDao");
        qr.b_2.i(speakerDaoImpl, "speakerDao");
        qr.b_2.i(speakerCategoryDaoImpl, "speakerCategoryDao");
        qr.b_2.i(sessionAttachmentDao, "sessionAttachmentDao");
        // Every call creates a new GeneralScheduleStorage. The dependencies are shared between
        // storages only if their providers hand back shared instances.
        return new GeneralScheduleStorage(context, roomDB, storageRepository, restDataRepository, componentDao, agendaDao, eventDayDao, sessionTicketDao, sessionSpeakerJoinDao, speakerDaoImpl, speakerCategoryDaoImpl, sessionAttachmentDao);
    }
}
