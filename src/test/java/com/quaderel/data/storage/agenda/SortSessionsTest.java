/*
 * Builds four sessions that share tag and day and differ only in id, name, start and end, runs
 * SortSessions1 on them and checks both the returned list and the list passed in.
 */
package com.quaderel.data.storage.agenda;

import static org.junit.Assert.assertEquals;

import com.quaderel.domain.agenda.AgendaTagDomainModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import agenda.domain.AgendaDay;
import agenda.domain.AgendaSessionDomainModel;

// The agenda lists a day's sessions by start, then by end, then by name; the list it was given stays as it was.
public class SortSessionsTest {
    /**
     * Only id, name, start and end vary; every other field is fixed, so only those can decide the
     * order.
     */
    private static AgendaSessionDomainModel session(int id, String name, long start, long end) {
        AgendaTagDomainModel tag = new AgendaTagDomainModel(1, 12, "Main hall", "#FF0000", 0);
        return new AgendaSessionDomainModel(id, 12, name, "", start, end, 0, "", "", true, null, false, false, "",
                Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), tag, tag,
                new AgendaDay(1, "2030-06-10"), false, false, null);
    }

    @Test
    public void sortsByStartThenEndThenName() {
        // Three sessions start at 1000 and one at 3000; two of the 1000 starts also end at 2000.
        AgendaSessionDomainModel lateStart = session(1, "Closing", 3_000, 4_000);
        AgendaSessionDomainModel longer = session(2, "Workshop", 1_000, 3_000);
        AgendaSessionDomainModel shorterB = session(3, "Panel B", 1_000, 2_000);
        AgendaSessionDomainModel shorterA = session(4, "Panel A", 1_000, 2_000);
        List<AgendaSessionDomainModel> given = new ArrayList<>(Arrays.asList(lateStart, longer, shorterB, shorterA));

        List<AgendaSessionDomainModel> sorted = new SortSessions1().invoke(given);

        // Start 1000 goes before 3000; among the 1000 starts, end 2000 goes before 3000; the two
        // equal on both are ordered by name, so Panel A comes before Panel B.
        assertEquals(Arrays.asList(shorterA, shorterB, longer, lateStart), sorted);
        // The input list keeps its order, so the sort returned a new list.
        assertEquals(Arrays.asList(lateStart, longer, shorterB, shorterA), given);
    }
}
