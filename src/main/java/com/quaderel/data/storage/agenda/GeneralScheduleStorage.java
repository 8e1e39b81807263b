package com.quaderel.data.storage.agenda;

import android.content.Context;

import app.agenda.AgendaDao;
import app.agenda.SessionAttachmentDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;
import app.component.dao.ComponentDao;
import app.component.dao.EventDayDao;
import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;
import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;

import repository.GeneralScheduleRepository;
import repository.StorageRepository;

import al.AgendaComponentKey;

import app.agenda.sync.SessionUpsertTask;
import app.data.model.AgendaSessionInsertModel;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The general schedule of an event's agenda components: their days, sessions, session tickets,
 * attachments and speakers, loaded from the platform and kept in the Room database (the session
 * upsert step writes them through these DAOs).
 */
public final class GeneralScheduleStorage implements GeneralScheduleRepository {
    public final Context context;
    public final RoomDB roomDB;
    public final StorageRepository storageRepository;
    public final ApiService restDataRepository;
    public final ComponentDao componentDao;
    public final AgendaDao sessionDao;
    public final EventDayDao eventDayDao;
    public final SessionTicketDao sessionTicketDao;
    public final SessionSpeakerJoinDao speakerSessionJoinDao;
    public final SpeakerDaoImpl speakerDao;
    public final SpeakerCategoryDaoImpl speakerCategoryDao;
    public final SessionAttachmentDao sessionAttachmentDao;

    public GeneralScheduleStorage(Context context, RoomDB roomDB, StorageRepository storageRepository,
                                  ApiService restDataRepository, ComponentDao componentDao, AgendaDao sessionDao,
                                  EventDayDao eventDayDao, SessionTicketDao sessionTicketDao,
                                  SessionSpeakerJoinDao speakerSessionJoinDao, SpeakerDaoImpl speakerDao,
                                  SpeakerCategoryDaoImpl speakerCategoryDao, SessionAttachmentDao sessionAttachmentDao) {
        this.context = context;
        this.roomDB = roomDB;
        this.storageRepository = storageRepository;
        this.restDataRepository = restDataRepository;
        this.componentDao = componentDao;
        this.sessionDao = sessionDao;
        this.eventDayDao = eventDayDao;
        this.sessionTicketDao = sessionTicketDao;
        this.speakerSessionJoinDao = speakerSessionJoinDao;
        this.speakerDao = speakerDao;
        this.speakerCategoryDao = speakerCategoryDao;
        this.sessionAttachmentDao = sessionAttachmentDao;
    }

    /**
     * Loads the component's sessions from the platform (with the event's speaker components, whose
     * speakers the sessions link to) and stores them in one transaction: the component's stored
     * sessions and attachments that the platform no longer lists are deleted, the rest upserted.
     * Emits true once stored.
     */
    @SuppressWarnings("unchecked")
    public final Single<Boolean> loadAgendaComponent(AgendaComponentKey key) {
        final int eventId = key.eventId;
        final int componentId = key.componentId;
        final RestApiManager api = (RestApiManager) restDataRepository;
        Single<List<Integer>> speakerComponentIds = (Single<List<Integer>>) (Single<?>) componentDao.getComponentsFromEvent(eventId);
        return speakerComponentIds
                .flatMap(ids -> {
                    List<String> idTexts = new ArrayList<>();
                    for (Integer id : ids) {
                        idTexts.add(String.valueOf(id));
                    }
                    return (Single<AgendaSessionInsertModel>) (Single<?>) api.getAgendaSessions(eventId, componentId, idTexts);
                })
                .map(model -> {
                    roomDB.runInTransaction(new SessionUpsertTask(this, model, componentId, 1));
                    return Boolean.TRUE;
                });
    }
}
