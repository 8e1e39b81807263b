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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import agenda.AgendaSessionsDomainBody;
import agenda.domain.AgendaDay;
import agenda.domain.AgendaSessionDomainModel;
import agendadays.DayWithSessions;
import agendarequest.ObserveAgendaComponentsBody;
import android.text.format.DateFormat;
import androidx.room.RxRoom;
import app.agenda.SessionListLoader;
import app.component.dao.ComponentQueryTask;
import app.data.model.SessionWithFullDataDB;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;
import io.reactivex.Observable;
import room.RoomSQLiteQuery;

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

    /**
     * The agenda component's sessions by day, again on every change to them (their days, tickets,
     * my-schedule marks, attendances, speakers): the top-level sessions (nested ones are listed
     * inside their parent), sorted by start, end and name, grouped under their days in that order.
     */
    @SuppressWarnings("unchecked")
    public final Observable<List<DayWithSessions>> observeAgendaSessions(AgendaSessionsDomainBody body) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM sessions WHERE agendaComponentId=? AND agendaSessionParentId IS NULL");
        query.bindLong(1, body.componentId);
        String[] tables = new String[] {"event_days", "session_tickets", "my_sessions", "sessions_attendances",
                "session_speaker_join", "speakers", "speaker_categories", "sessions"};
        return RxRoom.createObservable(roomDB, false, tables, new SessionListLoader(sessionDao, query, 1))
                .map(rows -> {
                    String timeZone = storageRepository.getCurrentEventTimezone();
                    boolean is24HourFormat = DateFormat.is24HourFormat(context);
                    List<AgendaSessionDomainModel> sessions = new ArrayList<>();
                    for (SessionWithFullDataDB row : rows) {
                        sessions.add(DataModelMapper.toAgendaSessionWithDataDomainModel(row, is24HourFormat, timeZone));
                    }
                    return daysWithSessions(new SortSessions1().invoke(sessions));
                });
    }

    /** The sessions under their days, the days in the order of their first session. */
    static List<DayWithSessions> daysWithSessions(List<AgendaSessionDomainModel> sessions) {
        Map<AgendaDay, List<AgendaSessionDomainModel>> byDay = new LinkedHashMap<>();
        for (AgendaSessionDomainModel session : sessions) {
            List<AgendaSessionDomainModel> daySessions = byDay.get(session.day);
            if (daySessions == null) {
                daySessions = new ArrayList<>();
                byDay.put(session.day, daySessions);
            }
            daySessions.add(session);
        }
        List<DayWithSessions> days = new ArrayList<>();
        for (Map.Entry<AgendaDay, List<AgendaSessionDomainModel>> entry : byDay.entrySet()) {
            days.add(new DayWithSessions(entry.getKey(), entry.getValue()));
        }
        return days;
    }

    /** The event's agenda components in the event's order, again on every change to the components. */
    @SuppressWarnings("unchecked")
    public final Observable<List<ComponentDomainModel>> observeAgendaComponents(ObserveAgendaComponentsBody body) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='AgendaComponent' ORDER BY components.`order`");
        query.bindLong(1, body.eventId);
        return RxRoom.createObservable(roomDB, false, new String[] {"components"}, new ComponentQueryTask(componentDao, query, 0))
                .map(rows -> DataModelMapper.toDomainComponents((List) rows));
    }
}
