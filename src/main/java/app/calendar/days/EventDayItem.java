/*
 * Another DayItem wrapping an AgendaDay; a null day fails the check after the superclass has
 * stored it.
 */
package app.calendar.days;

import agenda.domain.AgendaDay;

import kotlin.jvm.internal.Intrinsics;

public final class EventDayItem extends DayItem
{
    public EventDayItem(AgendaDay day)
    {
        super(day);
        Intrinsics.checkNotNullParameter(day, "day");
    }
}
