/*
 * Holds an event, an agenda session and an optional delay from the session's start, with equality,
 * hash and string form over the three.
 */
package app.schedule.request;

import com.quaderel.domain.event.model.EventDomainModel;

import agenda.domain.AgendaSessionDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class SetReminderForAgendaSessionDomainBody {
    public final EventDomainModel event;
    public final AgendaSessionDomainModel session;
    /**
     * Boxed Long, so it can be null; hashCode adds 0 in that case.
     */
    public final Long delayFromStart;

    public SetReminderForAgendaSessionDomainBody(
        EventDomainModel event,
        AgendaSessionDomainModel session,
        Long delayFromStart
    ) {
        // No argument is checked; hashCode calls hashCode on event and session without a null
        // branch.
        this.event = event;
        this.session = session;
        this.delayFromStart = delayFromStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetReminderForAgendaSessionDomainBody)) {
            return false;
        }
        SetReminderForAgendaSessionDomainBody setReminderForAgendaSessionDomainBody = (SetReminderForAgendaSessionDomainBody) other;
        if (!Intrinsics.areEqual(this.event, setReminderForAgendaSessionDomainBody.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, setReminderForAgendaSessionDomainBody.session)) {
            return false;
        }
        // Intrinsics.areEqual compares the Long values, not the box identities.
        if (!Intrinsics.areEqual(this.delayFromStart, setReminderForAgendaSessionDomainBody.delayFromStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The event's hash times 31 plus the session's hash, again times 31, plus the delay's
        // hash. A delay of 5 adds 5, and null adds 0.
        int result = (this.event.hashCode() * 31);
        result = (result + this.session.hashCode()) * 31;
        return result + (this.delayFromStart == null ? 0 : this.delayFromStart.hashCode());
    }

    @Override
    public final String toString() {
        // A null delay prints as the text null.
        return "SetReminderForAgendaSessionDomainBody(event=" + this.event + ", session=" + this.session + ", delayFromStart=" + this.delayFromStart + ")";
    }
}
