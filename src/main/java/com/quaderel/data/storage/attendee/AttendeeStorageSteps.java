/*
 * Per-request steps for the attendee storage, each holding only the storage and request body it
 * needs while the shared static helpers do the work. A load runs two steps: the first writes a
 * fetched page through savePage, and the second turns the same page into a domain page. An
 * observation runs three stages in a fixed order: map the stored users to domain users for the
 * body's event, filter them by tags, then build list rows. Each step casts its untyped input, so a
 * value of the wrong type fails with a ClassCastException.
 */
package com.quaderel.data.storage.attendee;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.user.UserDomainModel;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromComponentDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;
import app.db.user.PagedUsersDB;
import app.db.user.UserDB;
import app.user.dao.UserJoinDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendees storage's steps under the compiled names AttendeeStorage calls them by
 * (AttendeeStorage$method$N). A load keeps the fetched page: its users are stored (insert or
 * update) and linked to the event, component or session; the first page (no lastAttendeeId) first
 * drops the old links, so people who left the list are no longer shown. The page is then handed
 * on as a domain page. An observation maps the stored users (with the event's profile tags),
 * keeps only those with one of the asked tags (when tags are asked), and makes the list rows.
 */
abstract class AttendeeStorageStep implements mt.l_2 {

    /** Stores the page's users and links them in one transaction. */
    static void savePage(AttendeeStorage storage, PagedUsersDB page, boolean firstPage,
                         SharedSQLiteStatement oldLinks, int scopeId, Runnable link) {
        // The delete of old links, the user upsert and the new links share one Room transaction.
        // An observer never sees the scope emptied without its new page, and an exception in any
        // part rolls all of them back.
        storage.database.runInTransaction(() -> {
            // The delete runs before the page's links are written, so a first page's own new links
            // are not removed along with the old ones.
            if (firstPage) {
                // The shared statement is released in finally even when the delete throws, so
                // later callers can reuse it.
                SupportSQLiteStatement statement = oldLinks.acquire();
                try {
                    // scopeId is the event, component or session id the caller passes; it fills
                    // the statement's only bound parameter.
                    statement.bindLong(1, scopeId);
                    statement.executeUpdateDelete();
                } finally {
                    oldLinks.release(statement);
                }
            }
            // Users are written before link runs, so each user row is stored in the same
            // transaction that links it.
            storage.sessionDao.upsertUsers((List<UserDB>) page.users);
            link.run();
        });
    }

    /**
     * Presized to the input size. An empty list yields an empty list. Every domain user is built
     * with the same eventId.
     */
    static ArrayList<UserDomainModel> toDomain(List users, int eventId) {
        ArrayList<UserDomainModel> result = new ArrayList<>(users.size());
        for (Object user : users) {
            result.add(DataModelMapper.toUserDomainModel((UserDB) user, eventId));
        }
        return result;
    }

    /**
     * A null or empty tag list skips filtering and returns the same list object; for example,
     * tagIds [] gives users back unchanged.
     */
    static List filterByTags(AttendeeStorage storage, List users, List tagIds) {
        if (tagIds == null || tagIds.isEmpty()) {
            return users;
        }
        return AttendeeStorage.filterUsersByTags(storage, users, tagIds);
    }
}

/** Maps a fetched page to the domain page. */
final class AttendeePageMapper extends AttendeeStorageStep {
    @Override
    public Object invoke(Object page) {
        return DataModelMapper.toPagedUsersDomainModel((PagedUsersDB) page);
    }
}

/** Makes the list rows (with their letter sections) from the users. */
final class AttendeeRowsMapper extends AttendeeStorageStep {
    @Override
    public Object invoke(Object users) {
        return DataModelMapper.toPersonListItems((List) users);
    }
}

/**
 * First component load step: stores the page and links its users to body.componentId. A null
 * lastAttendeeId marks the first page, which clears the component's old links.
 */
final class AttendeeStorage$loadAttendeesFromComponent$1 extends AttendeeStorageStep {
    final AttendeeStorage storage;
    final LoadAttendeesFromComponentDomainBody body;

    AttendeeStorage$loadAttendeesFromComponent$1(AttendeeStorage storage, LoadAttendeesFromComponentDomainBody body) {
        this.storage = storage;
        this.body = body;
    }

    @Override
    public Object invoke(Object value) {
        PagedUsersDB page = (PagedUsersDB) value;
        UserJoinDao joins = storage.attendeeDao;
        // Component links receive a new ArrayList copy of page.users, while the session and event
        // steps pass page.users itself.
        savePage(storage, page, body.lastAttendeeId == null, joins.componentJoinDeletion, body.componentId,
                () -> UserJoinDao.insertComponentJoins(joins, body.componentId, new ArrayList(page.users)));
        // Yields Unit, so this step adds no data of its own.
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Second component load step: turns the stored page into a domain page.
 */
final class AttendeeStorage$loadAttendeesFromComponent$2 extends AttendeeStorageStep {
    private final AttendeePageMapper mapper = new AttendeePageMapper();

    @Override
    public Object invoke(Object page) {
        return mapper.invoke(page);
    }
}

/**
 * Session load step: the same flow as the component step, with agendaSessionId used both for
 * clearing old links and for the new ones.
 */
final class AttendeeStorage$loadAttendeesFromAgendaSession$1 extends AttendeeStorageStep {
    final AttendeeStorage storage;
    final LoadAttendeesFromAgendaSessionDomainBody body;

    AttendeeStorage$loadAttendeesFromAgendaSession$1(AttendeeStorage storage, LoadAttendeesFromAgendaSessionDomainBody body) {
        this.storage = storage;
        this.body = body;
    }

    @Override
    public Object invoke(Object value) {
        PagedUsersDB page = (PagedUsersDB) value;
        UserJoinDao joins = storage.attendeeDao;
        savePage(storage, page, body.lastAttendeeId == null, joins.sessionJoinDeletion, body.agendaSessionId,
                () -> UserJoinDao.insertSessionJoins(joins, body.agendaSessionId, page.users));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Second session load step: turns the page into a domain page.
 */
final class AttendeeStorage$loadAttendeesFromAgendaSession$2 extends AttendeeStorageStep {
    private final AttendeePageMapper mapper = new AttendeePageMapper();

    @Override
    public Object invoke(Object page) {
        return mapper.invoke(page);
    }
}

/**
 * Event load step: links the page's users to body.eventId, and a first page clears the event's old
 * links.
 */
final class AttendeeStorage$loadAttendeesFromEvent$1 extends AttendeeStorageStep {
    final AttendeeStorage storage;
    final LoadAttendeesFromEventDomainBody body;

    AttendeeStorage$loadAttendeesFromEvent$1(AttendeeStorage storage, LoadAttendeesFromEventDomainBody body) {
        this.storage = storage;
        this.body = body;
    }

    @Override
    public Object invoke(Object value) {
        PagedUsersDB page = (PagedUsersDB) value;
        UserJoinDao joins = storage.attendeeDao;
        savePage(storage, page, body.lastAttendeeId == null, joins.eventJoinDeletion, body.eventId,
                () -> UserJoinDao.insertEventJoins(joins, body.eventId, page.users));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Second event load step: turns the page into a domain page.
 */
final class AttendeeStorage$loadAttendeesFromEvent$2 extends AttendeeStorageStep {
    private final AttendeePageMapper mapper = new AttendeePageMapper();

    @Override
    public Object invoke(Object page) {
        return mapper.invoke(page);
    }
}

/**
 * First component observe stage: stored users become domain users for body.eventId.
 */
final class AttendeeStorage$observeAttendeesFromComponent$1 extends AttendeeStorageStep {
    final ObserveAttendeesFromComponentDomainBody body;

    AttendeeStorage$observeAttendeesFromComponent$1(ObserveAttendeesFromComponentDomainBody body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object users) {
        return toDomain((List) users, body.eventId);
    }
}

/** A component's attendees are asked for without tags: the list goes on as it is. */
final class AttendeeStorage$observeAttendeesFromComponent$2 extends AttendeeStorageStep {
    final AttendeeStorage storage;

    AttendeeStorage$observeAttendeesFromComponent$2(ObserveAttendeesFromComponentDomainBody body, AttendeeStorage storage) {
        this.storage = storage;
    }

    @Override
    public Object invoke(Object users) {
        return filterByTags(storage, (List) users, null);
    }
}

/**
 * Last component observe stage: builds the list rows.
 */
final class AttendeeStorage$observeAttendeesFromComponent$3 extends AttendeeStorageStep {
    private final AttendeeRowsMapper mapper = new AttendeeRowsMapper();

    @Override
    public Object invoke(Object users) {
        return mapper.invoke(users);
    }
}

/**
 * First session observe stage: domain users for body.eventId.
 */
final class AttendeeStorage$observeAttendeesFromAgendaSession$1 extends AttendeeStorageStep {
    final ObserveAttendeesFromAgendaSessionDomainBody body;

    AttendeeStorage$observeAttendeesFromAgendaSession$1(ObserveAttendeesFromAgendaSessionDomainBody body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object users) {
        return toDomain((List) users, body.eventId);
    }
}

final class AttendeeStorage$observeAttendeesFromAgendaSession$2 extends AttendeeStorageStep {
    final ObserveAttendeesFromAgendaSessionDomainBody body;
    final AttendeeStorage storage;

    AttendeeStorage$observeAttendeesFromAgendaSession$2(ObserveAttendeesFromAgendaSessionDomainBody body, AttendeeStorage storage) {
        this.body = body;
        this.storage = storage;
    }

    @Override
    public Object invoke(Object users) {
        // Keeps only users with one of body.userTagIdsToFilter. A null or empty list keeps
        // everyone.
        return filterByTags(storage, (List) users, body.userTagIdsToFilter);
    }
}

/**
 * Last session observe stage: builds the list rows.
 */
final class AttendeeStorage$observeAttendeesFromAgendaSession$3 extends AttendeeStorageStep {
    private final AttendeeRowsMapper mapper = new AttendeeRowsMapper();

    @Override
    public Object invoke(Object users) {
        return mapper.invoke(users);
    }
}

/**
 * First event observe stage: domain users for body.eventId.
 */
final class AttendeeStorage$observeAttendeesFromEvent$1 extends AttendeeStorageStep {
    final ObserveAttendeesFromEventDomainBody body;

    AttendeeStorage$observeAttendeesFromEvent$1(ObserveAttendeesFromEventDomainBody body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object users) {
        return toDomain((List) users, body.eventId);
    }
}

final class AttendeeStorage$observeAttendeesFromEvent$2 extends AttendeeStorageStep {
    final ObserveAttendeesFromEventDomainBody body;
    final AttendeeStorage storage;

    AttendeeStorage$observeAttendeesFromEvent$2(ObserveAttendeesFromEventDomainBody body, AttendeeStorage storage) {
        this.body = body;
        this.storage = storage;
    }

    @Override
    public Object invoke(Object users) {
        // Same tag rule as the session filter: a null or empty userTagIdsToFilter returns the list
        // as it is.
        return filterByTags(storage, (List) users, body.userTagIdsToFilter);
    }
}

/**
 * Last event observe stage: builds the list rows.
 */
final class AttendeeStorage$observeAttendeesFromEvent$3 extends AttendeeStorageStep {
    private final AttendeeRowsMapper mapper = new AttendeeRowsMapper();

    @Override
    public Object invoke(Object users) {
        return mapper.invoke(users);
    }
}
