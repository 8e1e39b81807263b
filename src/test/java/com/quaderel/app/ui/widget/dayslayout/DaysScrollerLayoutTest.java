package com.quaderel.app.ui.widget.dayslayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import agenda.domain.AgendaDay;
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

// Browsing the agenda day by day (the agenda, my schedule and the check-in agenda): the day
// scroller steps through the event's days, tells the screen each day chosen, keeps the chosen day
// when the days are given again, and never steps past the first or last day.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaysScrollerLayoutTest {

    private static final AgendaDay MONDAY = new AgendaDay(1, "2026-05-11");
    private static final AgendaDay TUESDAY = new AgendaDay(2, "2026-05-12");
    private static final AgendaDay WEDNESDAY = new AgendaDay(3, "2026-05-13");

    private final List<AgendaDay> chosen = new ArrayList<>();

    private DaysScrollerLayout scroller() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        DaysScrollerLayout layout = new DaysScrollerLayout(context);
        EventColorsDomainModel colors = new EventColorsDomainModel("#1E88E5", "#1E88E5", "#0D47A1", "#FFFFFF",
                "#000000", "#FFFFFF", "#1E88E5", "#FFFFFF");
        layout.setup(colors, day -> {
            chosen.add(day);
            return Unit.INSTANCE;
        });
        return layout;
    }

    private static int visibility(DaysScrollerLayout layout, int id) {
        return layout.findScrollerView(id).getVisibility();
    }

    @Test
    public void stepsThroughTheDaysAndStopsAtTheEnds() {
        DaysScrollerLayout layout = scroller();
        layout.setDays(Arrays.asList(MONDAY, TUESDAY, WEDNESDAY));

        assertEquals(MONDAY, layout.getSelectedDay());
        assertEquals("no day before the first", View.INVISIBLE, visibility(layout, R.id.days_scroller_previous_button));
        assertEquals(View.VISIBLE, visibility(layout, R.id.days_scroller_next_button));
        assertTrue("the first day is shown without asking the screen", chosen.isEmpty());
        String mondayText = ((TextView) layout.findScrollerView(R.id.days_scroller_day_text_view)).getText().toString();

        layout.findScrollerView(R.id.days_scroller_next_button).performClick();
        layout.findScrollerView(R.id.days_scroller_next_button).performClick();
        assertEquals(Arrays.asList(TUESDAY, WEDNESDAY), chosen);
        assertEquals(WEDNESDAY, layout.getSelectedDay());
        assertEquals("no day after the last", View.INVISIBLE, visibility(layout, R.id.days_scroller_next_button));
        assertEquals(View.VISIBLE, visibility(layout, R.id.days_scroller_previous_button));
        assertTrue("the label follows the day",
                !mondayText.equals(((TextView) layout.findScrollerView(R.id.days_scroller_day_text_view)).getText().toString()));

        layout.findScrollerView(R.id.days_scroller_next_button).performClick();
        assertEquals("a step past the last day does nothing", 2, chosen.size());

        layout.findScrollerView(R.id.days_scroller_previous_button).performClick();
        assertEquals(TUESDAY, chosen.get(2));
    }

    @Test
    public void keepsTheChosenDayWhenTheDaysComeAgain() {
        DaysScrollerLayout layout = scroller();
        layout.setDays(Arrays.asList(MONDAY, TUESDAY, WEDNESDAY));
        layout.findScrollerView(R.id.days_scroller_next_button).performClick();
        layout.findScrollerView(R.id.days_scroller_next_button).performClick();

        layout.setDays(Arrays.asList(TUESDAY, WEDNESDAY));
        assertEquals("the chosen day stays", WEDNESDAY, layout.getSelectedDay());

        layout.setDays(Arrays.asList(MONDAY, TUESDAY));
        assertEquals("a chosen day that is gone falls back to the first", MONDAY, layout.getSelectedDay());

        layout.setDays(new ArrayList<>());
        assertEquals(null, layout.getSelectedDay());
        assertEquals(View.INVISIBLE, visibility(layout, R.id.days_scroller_next_button));
    }
}
