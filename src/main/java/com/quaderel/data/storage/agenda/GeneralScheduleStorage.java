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

import repository.StorageRepository;

/**
 * The general schedule of an event's agenda components: their days, sessions, session tickets,
 * attachments and speakers, loaded from the platform and kept in the Room database (the session
 * upsert step writes them through these DAOs).
 */
public final class GeneralScheduleStorage {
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
}
