/*
 * Base for day list entries, holding one AgendaDay fixed at construction.
 */
package app.calendar.days;

import agenda.domain.AgendaDay;

public abstract class DayItem
{
    public final AgendaDay day;

    public DayItem(AgendaDay day)
    {
        this.day = day;
    }
}
