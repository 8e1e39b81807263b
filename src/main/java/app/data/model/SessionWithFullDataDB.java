/*
 * Gathers a session together with its event day, tickets, the user's own-session marker,
 * attendance, speakers, speaker categories, speaker joins, nested sessions and parent session,
 * with value equality over all ten fields. The constructor rejects a null session or eventDay;
 * every other field may be null and is stored as passed. The lists are raw and held by reference
 * without copying, so later changes to them show up in equals, hashCode and toString.
 */
package app.data.model;

import java.util.ArrayList;
import java.util.List;

import app.bralavo.HashUtils;
import com.quaderel.data.database.model.event.EventDay;
import kotlin.jvm.internal.Intrinsics;
import storage.keys.SessionAttendanceDB;

public final class SessionWithFullDataDB {
    public final SessionDB session;
    public final EventDay eventDay;
    public final List tickets;
    /**
     * Null when absent; hashCode adds its sessionId directly, the same value MySessionDB.hashCode
     * returns.
     */
    public final MySessionDB mySession;
    public final SessionAttendanceDB sessionAttendance;
    public final List speakers;
    public final List speakerCategories;
    public final List sessionSpeakerJoins;
    public final List nestedAgendaSessions;
    /**
     * Nullable, and held as a full SessionDB reference rather than an id, so equality compares the
     * whole parent row.
     */
    public final SessionDB parentAgendaSession;

    public SessionWithFullDataDB(SessionDB session, EventDay eventDay, ArrayList tickets, MySessionDB mySession, SessionAttendanceDB sessionAttendanceDB, ArrayList speakers, ArrayList speakerCategories, ArrayList sessionSpeakerJoins, ArrayList nestedAgendaSessions, SessionDB sessionDB) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(eventDay, "eventDay");
        this.session = session;
        this.eventDay = eventDay;
        this.tickets = tickets;
        this.mySession = mySession;
        this.sessionAttendance = sessionAttendanceDB;
        this.speakers = speakers;
        this.speakerCategories = speakerCategories;
        this.sessionSpeakerJoins = sessionSpeakerJoins;
        this.nestedAgendaSessions = nestedAgendaSessions;
        this.parentAgendaSession = sessionDB;
    }

    /**
     * Every field goes through Intrinsics.areEqual, so a null on both sides matches and a null
     * against a value does not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionWithFullDataDB)) {
            return false;
        }
        SessionWithFullDataDB sessionWithFullDataDB = (SessionWithFullDataDB) other;
        if (Intrinsics.areEqual(this.session, sessionWithFullDataDB.session) && Intrinsics.areEqual(this.eventDay, sessionWithFullDataDB.eventDay) && Intrinsics.areEqual(this.tickets, sessionWithFullDataDB.tickets) && Intrinsics.areEqual(this.mySession, sessionWithFullDataDB.mySession) && Intrinsics.areEqual(this.sessionAttendance, sessionWithFullDataDB.sessionAttendance) && Intrinsics.areEqual(this.speakers, sessionWithFullDataDB.speakers) && Intrinsics.areEqual(this.speakerCategories, sessionWithFullDataDB.speakerCategories) && Intrinsics.areEqual(this.sessionSpeakerJoins, sessionWithFullDataDB.sessionSpeakerJoins) && Intrinsics.areEqual(this.nestedAgendaSessions, sessionWithFullDataDB.nestedAgendaSessions) && Intrinsics.areEqual(this.parentAgendaSession, sessionWithFullDataDB.parentAgendaSession)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from session.hashCode() * 31 plus eventDay.hashCode(), multiplies by 31 and threads
     * the result through HashUtils.combineListHash with tickets. Each later field is added after a
     * multiply by 31, except mySession, which is added to the combineListHash result directly; any
     * null field adds 0. tickets is seen only by HashUtils.combineListHash, so how a null tickets
     * list hashes rests on that method.
     */
    @Override
    public final int hashCode() {
        int joinsHash;
        int nestedHash;
        int hash = HashUtils.combineListHash(this.tickets, (this.eventDay.hashCode() + (this.session.hashCode() * 31)) * 31, 31);
        MySessionDB mySessionDB = this.mySession;
        int withMySession = hash + (mySessionDB == null ? 0 : mySessionDB.sessionId);
        SessionAttendanceDB sessionAttendanceDB = this.sessionAttendance;
        int withAttendance = (withMySession * 31) + (sessionAttendanceDB == null ? 0 : sessionAttendanceDB.hashCode());
        List speakerList = this.speakers;
        int withSpeakers = (withAttendance * 31) + (speakerList == null ? 0 : speakerList.hashCode());
        List categoryList = this.speakerCategories;
        int withCategories = (withSpeakers * 31) + (categoryList == null ? 0 : categoryList.hashCode());
        List joinList = this.sessionSpeakerJoins;
        if (joinList == null) {
            joinsHash = 0;
        } else {
            joinsHash = joinList.hashCode();
        }
        int withJoins = (withCategories * 31) + joinsHash;
        List nestedList = this.nestedAgendaSessions;
        if (nestedList == null) {
            nestedHash = 0;
        } else {
            nestedHash = nestedList.hashCode();
        }
        // The extra multiply here prepares the slot that the parentAgendaSession hash is added
        // into.
        int withNested = ((withJoins * 31) + nestedHash) * 31;
        SessionDB sessionDB = this.parentAgendaSession;
        return withNested + (sessionDB != null ? sessionDB.hashCode() : 0);
    }

    /**
     * Nested sessions and the parent are printed through their own toString, so the output grows
     * with the size of those lists.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionWithFullDataDB(session=");
        sb.append(this.session);
        sb.append(", eventDay=");
        sb.append(this.eventDay);
        sb.append(", tickets=");
        sb.append(this.tickets);
        sb.append(", mySession=");
        sb.append(this.mySession);
        sb.append(", sessionAttendance=");
        sb.append(this.sessionAttendance);
        sb.append(", speakers=");
        sb.append(this.speakers);
        sb.append(", speakerCategories=");
        sb.append(this.speakerCategories);
        sb.append(", sessionSpeakerJoins=");
        sb.append(this.sessionSpeakerJoins);
        sb.append(", nestedAgendaSessions=");
        sb.append(this.nestedAgendaSessions);
        sb.append(", parentAgendaSession=");
        sb.append(this.parentAgendaSession);
        sb.append(')');
        return sb.toString();
    }
}
