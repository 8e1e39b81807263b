/*
 * Wraps one raw list of schedule updates; equality and hash come from the list itself.
 */
package app.schedule.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateRemindersForAgendaSessionsDomainBody {
    public final List myScheduleUpdates;

    public UpdateRemindersForAgendaSessionsDomainBody(List myScheduleUpdates) {
        // Throws on a null list, so hashCode can call myScheduleUpdates.hashCode() directly.
        Intrinsics.checkNotNullParameter(myScheduleUpdates, "myScheduleUpdates");
        this.myScheduleUpdates = myScheduleUpdates;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody)) return false;
        app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody updateRemindersForAgendaSessionsDomainBody = (app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody) other;
        // List.equals compares the elements pairwise and in order.
        if (!Intrinsics.areEqual(this.myScheduleUpdates, updateRemindersForAgendaSessionsDomainBody.myScheduleUpdates))
            return false;
        return true;
    }

    public final int hashCode() {
        // The list's own hash; an empty list gives 1.
        return this.myScheduleUpdates.hashCode();
    }

    public final String toString() {
        return "UpdateRemindersForAgendaSessionsDomainBody(myScheduleUpdates=" + this.myScheduleUpdates + ")";
    }
}
