/*
 * Adapts Kotlin function objects to the lambdas.Callback interface so that AgendaStorage can chain
 * its agenda steps through one callback type. Each subclass builds one Kotlin step in its
 * constructor, handing it whatever that step captures: the storage, a request body or ids. A
 * subclass whose step captures nothing keeps one shared INSTANCE, while one that captures state is
 * built anew for each use. Calling invoke forwards the incoming value to the wrapped step and
 * returns that step's result unchanged, so all behaviour lives in the Kotlin steps.
 */
package com.quaderel.data.storage.agenda;

import kotlin.jvm.functions.Function1;

/**
 * The agenda storage's steps under the compiled names that AgendaStorage calls them by
 * (SessionsStorage$method$N): each hands its value to the Kotlin step of this package
 * (app/agenda/*.kt) that does the work.
 */
abstract class AgendaStorageStep implements lambdas.Callback {
    /**
     * Set once by the constructor and used by every invoke; a subclass chooses it and cannot
     * change it afterwards.
     */
    private final Function1 step;

    /**
     * Package-private, so only the step classes of this package can wrap a Kotlin step this way.
     */
    AgendaStorageStep(Function1 step) {
        this.step = step;
    }

    /**
     * Function1 is held raw, so nothing here checks the value's type; the value reaches the step
     * as it arrived.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object value) {
        // Returns the step's result directly; what it is, such as a Single to chain or a mapped
        // list, depends on the wrapped step.
        return step.invoke(value);
    }
}

/**
 * Captures the storage, so a new instance is built for each call rather than shared.
 */
final class SessionsStorage$buySessionTicket$1 extends AgendaStorageStep {
    SessionsStorage$buySessionTicket$1(AgendaStorage storage) {
        super(new BuySessionTicket1(storage));
    }
}

final class SessionsStorage$buySessionTicket$2 extends AgendaStorageStep {
    /**
     * The wrapped step takes no arguments, so this single instance can serve every call.
     */
    static final SessionsStorage$buySessionTicket$2 INSTANCE = new SessionsStorage$buySessionTicket$2();

    SessionsStorage$buySessionTicket$2() {
        super(new BuySessionTicket2());
    }
}

/**
 * Captures both the storage and the delete body; the step reads the post to delete from that body.
 */
final class SessionsStorage$deleteAlreNorPost$1 extends AgendaStorageStep {
    SessionsStorage$deleteAlreNorPost$1(AgendaStorage storage, alrenor.DeleteAlreNorPostDomainBody body) {
        super(new DeleteAlreNorPost1(storage, body));
    }
}

final class SessionsStorage$deleteAlreNorPost$2 extends AgendaStorageStep {
    static final SessionsStorage$deleteAlreNorPost$2 INSTANCE = new SessionsStorage$deleteAlreNorPost$2();

    SessionsStorage$deleteAlreNorPost$2() {
        super(new DeleteAlreNorPost2());
    }
}

/**
 * Captures the storage and the ticket body given at construction, so the body must already be
 * complete when the step is built.
 */
final class SessionsStorage$deleteSessionTicket$1 extends AgendaStorageStep {
    SessionsStorage$deleteSessionTicket$1(AgendaStorage storage, sessionticket.DeleteSessionTicketDomainBody body) {
        super(new DeleteSessionTicket1(storage, body));
    }
}

final class SessionsStorage$getMySessionsFromDB$1 extends AgendaStorageStep {
    SessionsStorage$getMySessionsFromDB$1(AgendaStorage storage) {
        super(new GetMySessionsFromDB1(storage));
    }
}

/**
 * Captures nothing, yet it has no shared INSTANCE, so each use creates its own.
 */
final class SessionsStorage$getSessionsAttendancesFromEvent$1 extends AgendaStorageStep {
    SessionsStorage$getSessionsAttendancesFromEvent$1() {
        super(new GetSessionsAttendancesFromEvent1());
    }
}

final class SessionsStorage$getSessionsForSpeakerFromDatabase$1 extends AgendaStorageStep {
    SessionsStorage$getSessionsForSpeakerFromDatabase$1(AgendaStorage storage) {
        super(new GetSessionsForSpeakerFromDatabase1(storage));
    }
}

final class SessionsStorage$getSessionsFromEventFromDB$1 extends AgendaStorageStep {
    SessionsStorage$getSessionsFromEventFromDB$1(AgendaStorage storage) {
        super(new GetSessionsFromEventFromDB1(storage));
    }
}

/**
 * Shared because the wrapped step captures no state.
 */
final class SessionsStorage$isComponentDataLoaded$1 extends AgendaStorageStep {
    static final SessionsStorage$isComponentDataLoaded$1 INSTANCE = new SessionsStorage$isComponentDataLoaded$1();

    SessionsStorage$isComponentDataLoaded$1() {
        super(new IsComponentDataLoaded1());
    }
}

final class SessionsStorage$loadAlreNorPosts$1 extends AgendaStorageStep {
    SessionsStorage$loadAlreNorPosts$1(AgendaStorage storage, alrenor.LoadAlreNorPostsDomainBody body) {
        super(new LoadAlreNorPosts1(storage, body));
    }
}

final class SessionsStorage$loadAlreNorPosts$2 extends AgendaStorageStep {
    static final SessionsStorage$loadAlreNorPosts$2 INSTANCE = new SessionsStorage$loadAlreNorPosts$2();

    SessionsStorage$loadAlreNorPosts$2() {
        super(new LoadAlreNorPosts2());
    }
}

/**
 * The event id is fixed at construction; a step built for one event cannot be reused for another.
 */
final class SessionsStorage$loadMySchedule$1 extends AgendaStorageStep {
    SessionsStorage$loadMySchedule$1(AgendaStorage storage, int eventId) {
        super(new LoadMySchedule1(storage, eventId));
    }
}

/**
 * Captures all three ids, which locate one session inside a component of an event.
 */
final class SessionsStorage$loadSession$1 extends AgendaStorageStep {
    SessionsStorage$loadSession$1(AgendaStorage storage, int eventId, int componentId, int sessionId) {
        super(new LoadSession1(storage, eventId, componentId, sessionId));
    }
}

final class SessionsStorage$observeAttachmentsFromSession$1 extends AgendaStorageStep {
    SessionsStorage$observeAttachmentsFromSession$1() {
        super(new ObserveAttachmentsFromSession1());
    }
}

final class SessionsStorage$observeMySessions$1 extends AgendaStorageStep {
    SessionsStorage$observeMySessions$1(AgendaStorage storage) {
        super(new ObserveMySessions1(storage));
    }
}

final class SessionsStorage$observeNestedSessions$1 extends AgendaStorageStep {
    SessionsStorage$observeNestedSessions$1(AgendaStorage storage) {
        super(new ObserveNestedSessions1(storage));
    }
}

/**
 * The first of the two observeSession steps is shared; the second captures the storage and is
 * built per use.
 */
final class SessionsStorage$observeSession$1 extends AgendaStorageStep {
    static final SessionsStorage$observeSession$1 INSTANCE = new SessionsStorage$observeSession$1();

    SessionsStorage$observeSession$1() {
        super(new ObserveSession1());
    }
}

final class SessionsStorage$observeSession$2 extends AgendaStorageStep {
    SessionsStorage$observeSession$2(AgendaStorage storage) {
        super(new ObserveSession2(storage));
    }
}

final class SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2 extends AgendaStorageStep {
    SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2(AgendaStorage storage, app.schedule.request.ChangeMyScheduleDomainBody body) {
        // Reads body.attendances while the step is built and wraps them in a
        // SessionAttendancesUpdate, so the update reflects the body as it stood at construction.
        super(new SaveAttendancesAndChangeMyScheduleLocally2(storage, new myschedule.SessionAttendancesUpdate(body.attendances)));
    }
}

final class SessionsStorage$sendAlreNorPost$1 extends AgendaStorageStep {
    SessionsStorage$sendAlreNorPost$1(AgendaStorage storage) {
        super(new SendAlreNorPost1(storage));
    }
}

final class SessionsStorage$sendAlreNorPost$2 extends AgendaStorageStep {
    static final SessionsStorage$sendAlreNorPost$2 INSTANCE = new SessionsStorage$sendAlreNorPost$2();

    SessionsStorage$sendAlreNorPost$2() {
        super(new SendAlreNorPost2());
    }
}

final class SessionsStorage$sendSessionsAttendances$1 extends AgendaStorageStep {
    /**
     * Takes the event id before the storage, unlike its neighbours, and passes the arguments to
     * the step in that same order.
     */
    SessionsStorage$sendSessionsAttendances$1(int eventId, AgendaStorage storage, java.util.List attendances) {
        super(new SendSessionsAttendances1(eventId, storage, attendances));
    }
}

final class SessionsStorage$sortSessions$1 extends AgendaStorageStep {
    static final SessionsStorage$sortSessions$1 INSTANCE = new SessionsStorage$sortSessions$1();

    SessionsStorage$sortSessions$1() {
        super(new SortSessions1());
    }
}

/**
 * The first three like-status steps each capture the same storage and body; they differ only in
 * which Kotlin step they wrap.
 */
final class SessionsStorage$updateAlreNorPostIsLikedStatus$1$1 extends AgendaStorageStep {
    SessionsStorage$updateAlreNorPostIsLikedStatus$1$1(AgendaStorage storage, alrenor.UpdateAlreNorPostIsLikedStatusDomainBody body) {
        super(new UpdateAlreNorPostIsLikedStatus1_1(storage, body));
    }
}

final class SessionsStorage$updateAlreNorPostIsLikedStatus$1$2 extends AgendaStorageStep {
    SessionsStorage$updateAlreNorPostIsLikedStatus$1$2(AgendaStorage storage, alrenor.UpdateAlreNorPostIsLikedStatusDomainBody body) {
        super(new UpdateAlreNorPostIsLikedStatus1_2(storage, body));
    }
}

final class SessionsStorage$updateAlreNorPostIsLikedStatus$1$3 extends AgendaStorageStep {
    SessionsStorage$updateAlreNorPostIsLikedStatus$1$3(AgendaStorage storage, alrenor.UpdateAlreNorPostIsLikedStatusDomainBody body) {
        super(new UpdateAlreNorPostIsLikedStatus1_3(storage, body));
    }
}

/**
 * The last like-status step needs neither storage nor body, so one instance is shared.
 */
final class SessionsStorage$updateAlreNorPostIsLikedStatus$1$4 extends AgendaStorageStep {
    static final SessionsStorage$updateAlreNorPostIsLikedStatus$1$4 INSTANCE = new SessionsStorage$updateAlreNorPostIsLikedStatus$1$4();

    SessionsStorage$updateAlreNorPostIsLikedStatus$1$4() {
        super(new UpdateAlreNorPostIsLikedStatus1_4());
    }
}
