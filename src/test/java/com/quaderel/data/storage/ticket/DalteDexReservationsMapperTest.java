/*
 * Checks DalteDexReservationsMapper.invoke on hand-built DalteDexReservationDB rows. The row
 * helper gives every row the same event and a session whose id, title and times are derived from
 * its arguments. The tests compare the mapped domain models field by field, check their order, and
 * check the empty input.
 */
package com.quaderel.data.storage.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.model.AgendaSessionDisplayData;
import app.reservation.db.DalteDexReservationDB;
import com.quaderel.data.database.model.event.EventDisplayData;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Session ticket rows become domain models one to one, in the same order, with the session and event carried over. */
public class DalteDexReservationsMapperTest {

    /**
     * Only the row id, session id and token vary, and the ticket name is "Ticket " followed by the
     * id. For row(2, 11, "tok-b") the ticket is "Ticket 2", the session title is "Talk 11", and
     * the session times are 1000 × 11 = 11000 and 2000 × 11 = 22000.
     */
    private static DalteDexReservationDB row(int id, int sessionId, String token) {
        EventDisplayData event = new EventDisplayData(7, 3, "Fair", "Hall A", "2026-05-01", "2026-05-03", null,
                "Europe/Warsaw", true);
        AgendaSessionDisplayData session = new AgendaSessionDisplayData(sessionId, 40, 7, "Talk " + sessionId,
                1000L * sessionId, 2000L * sessionId, null);
        return new DalteDexReservationDB(id, event, session, "Ticket " + id, token);
    }

    @Test
    public void mapsEachRowInOrder() {
        // The rows are passed in descending id order, so a mapper that sorted by id would fail the
        // order checks below.
        List<DalteDexReservationDomainModel> models = new DalteDexReservationsMapper()
                .invoke(Arrays.asList(row(2, 11, "tok-b"), row(1, 12, "tok-a")));

        assertEquals(2, models.size());
        DalteDexReservationDomainModel first = models.get(0);
        assertEquals(2, first.getId());
        assertEquals("tok-b", first.getReservationToken());
        assertEquals("Ticket 2", first.getTicketName());
        assertEquals(11, first.getAgendaSessionDisplayData().id);
        // 40 is the second argument given to the session's constructor in row.
        assertEquals(40, first.getAgendaSessionDisplayData().agendaComponentId);
        // the stored display data names no event day
        assertEquals(0, first.getAgendaSessionDisplayData().dayId);
        assertNull(first.getAgendaSessionDisplayData().tag);
        assertEquals("Fair", first.getEventDisplayData().title);
        assertEquals(1, models.get(1).getId());
        assertEquals(12, models.get(1).getAgendaSessionDisplayData().id);
    }

    @Test
    public void emptyListMapsToEmpty() {
        // An empty input must yield an empty list, not an error.
        assertEquals(0, new DalteDexReservationsMapper().invoke(Collections.emptyList()).size());
    }
}
