/*
 * Exercises DayAdapter inside a real RecyclerView attached to a Robolectric activity: two days are
 * submitted, the list is laid out so that view holders exist, and the texts, background and click
 * of each item are checked. The adapter takes the event colours and a callback that the test uses
 * to record which days were tapped. The locale is set to English so the short day and month names
 * are predictable.
 */
package days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import agenda.domain.AgendaDay;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.days.AgendaDayItem;
import app.calendar.days.DayItem;
import app.calendar.days.EventDayItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Browsing the agenda by day: the day strip shows each event day as day name, number and month, marks the
// chosen day with an outline in the event's colour, and a tap hands the day on.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DayAdapterTest {

    @Test
    public void dayStripShowsEachDayAndReportsTheTappedOne() {
        // The day and month texts come from the default locale, so "MON" and "DEC" hold only under
        // English.
        Locale.setDefault(Locale.ENGLISH);
        // setup() runs the activity lifecycle, so the RecyclerView is attached to a window before
        // layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventColorsDomainModel colors = new EventColorsDomainModel("#3366CC", "#3366CC", "#1A3366", "#FFFFFF",
                "#000000", "#3366CC", "#EEEEEE", "#FFFFFF");
        List<AgendaDay> tapped = new ArrayList<>();
        // Records each day passed to the callback; returns kotlin.Unit as the callback's result.
        DayAdapter adapter = new DayAdapter(colors, day -> {
            tapped.add(day);
            return kotlin.Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);

        AgendaDay monday = new AgendaDay(7, "2026-12-14");
        AgendaDay tuesday = new AgendaDay(8, "2026-12-15");
        // The first day is wrapped as an AgendaDayItem and the second as an EventDayItem; the test
        // expects the second to be the one drawn with the outline.
        List<DayItem> days = Arrays.asList(new AgendaDayItem(monday), new EventDayItem(tuesday));
        adapter.submitList(days);
        // Idling the main looper runs any list update that submitList posted; measure and layout
        // then bind the items, and without them findViewHolderForAdapterPosition returns null.
        ShadowLooper.idleMainLooper();
        list.measure(2000, 400);
        list.layout(0, 0, 2000, 400);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(first);
        assertNotNull(second);
        assertEquals("MON", text(first, R.id.shorthand_day_name_text_view));
        assertEquals("14", text(first, R.id.day_number_text_view));
        assertEquals("DEC", text(first, R.id.month_name_text_view));
        assertEquals("TUE", text(second, R.id.shorthand_day_name_text_view));
        // The outline is checked by the background's class only, not by its colour.
        assertEquals("the chosen day is outlined", GradientDrawable.class, second.itemView.getBackground().getClass());

        // The click has to reach the adapter's callback synchronously, since the assertion follows
        // immediately.
        second.itemView.performClick();
        assertEquals(Arrays.asList(tuesday), tapped);
    }

    /**
     * Looks up a TextView by id inside the item view and returns its text as a String.
     */
    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
