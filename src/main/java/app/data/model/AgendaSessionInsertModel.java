/*
 * Bundles the lists of sessions, event days, speakers, speaker categories, speaker-session joins,
 * attachments and tickets, with value equality over them. The constructor stores each list
 * reference as passed, without copying or null checks, so later changes to those lists show up in
 * equals, hashCode and toString. Only sessions carries an element type; the other six are raw
 * Lists.
 */
package app.data.model;

import java.util.ArrayList;
import java.util.List;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.form.ViewInflater;

public final class AgendaSessionInsertModel {
    /**
     * Typed as SessionDB, the one list whose element type the compiler enforces.
     */
    public final List<SessionDB> sessions;
    public final List eventDays;
    public final List speakers;
    public final List speakerCategories;
    public final List speakerSessionJoin;
    public final List attachments;
    public final List tickets;

    public AgendaSessionInsertModel(ArrayList sessions, ArrayList eventDays, ArrayList speakers, ArrayList speakerCategories, ArrayList speakerSessionJoin, ArrayList attachments, ArrayList tickets) {
        this.sessions = sessions;
        this.eventDays = eventDays;
        this.speakers = speakers;
        this.speakerCategories = speakerCategories;
        this.speakerSessionJoin = speakerSessionJoin;
        this.attachments = attachments;
        this.tickets = tickets;
    }

    /**
     * Each list is compared through Intrinsics.areEqual, which counts two nulls as equal and
     * otherwise defers to the list's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaSessionInsertModel)) {
            return false;
        }
        AgendaSessionInsertModel agendaSessionInsertModel = (AgendaSessionInsertModel) other;
        if (Intrinsics.areEqual(this.sessions, agendaSessionInsertModel.sessions) && Intrinsics.areEqual(this.eventDays, agendaSessionInsertModel.eventDays) && Intrinsics.areEqual(this.speakers, agendaSessionInsertModel.speakers) && Intrinsics.areEqual(this.speakerCategories, agendaSessionInsertModel.speakerCategories) && Intrinsics.areEqual(this.speakerSessionJoin, agendaSessionInsertModel.speakerSessionJoin) && Intrinsics.areEqual(this.attachments, agendaSessionInsertModel.attachments) && Intrinsics.areEqual(this.tickets, agendaSessionInsertModel.tickets)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from sessions.hashCode() * 31 and threads the running value through
     * HashUtils.combineListHash for the five middle lists in field order, then adds
     * tickets.hashCode(). Because sessions and tickets are dereferenced directly, this throws
     * NullPointerException if either is null.
     */
    @Override
    public final int hashCode() {
        return this.tickets.hashCode() + HashUtils.combineListHash(this.attachments, HashUtils.combineListHash(this.speakerSessionJoin, HashUtils.combineListHash(this.speakerCategories, HashUtils.combineListHash(this.speakers, HashUtils.combineListHash(this.eventDays, this.sessions.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    /**
     * The tickets list and the closing parenthesis go through ViewInflater.appendListAndClose,
     * whose return value is the finished string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgendaSessionInsertModel(sessions=");
        sb.append(this.sessions);
        sb.append(", eventDays=");
        sb.append(this.eventDays);
        sb.append(", speakers=");
        sb.append(this.speakers);
        sb.append(", speakerCategories=");
        sb.append(this.speakerCategories);
        sb.append(", speakerSessionJoin=");
        sb.append(this.speakerSessionJoin);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", tickets=");
        return ViewInflater.appendListAndClose(sb, this.tickets, ')');
    }
}
