/*
 * Wraps an AgendaDay as a DayItem, rejecting null after the superclass stores it.
 */
package app.calendar.days;

import agenda.domain.AgendaDay;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaDayItem extends DayItem
{
    public AgendaDayItem(AgendaDay day)
    {
        super(day);
        Intrinsics.checkNotNullParameter(day, "day");
    }
}
