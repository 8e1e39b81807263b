/*
 * Shows one availability window of a day as a two-thumb RangeSeekBar and converts between that
 * slider and an Availability. setAvailability must run first: it stores _day and dayStart and
 * scales the slider to the day's span in units of 100000 ms. getAvailability turns the thumbs back
 * into epoch millis from those two fields. A separate AvailabilityRangeListener relabels the
 * thumbs as they move.
 */
package app.timerange;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import agenda.domain.AgendaDay;

import app.availability.Availability;
import app.dates.EventDateUtilsKt;
import views.ViewUtils;

import com.jaygoo.widget.RangeSeekBar;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import e9.c_2;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;

import mt.l_2;

public final class AvailabilityRangeBar extends FrameLayout {
    public AgendaDay _day;

    /** The start of the bar's day (epoch millis): the slider counts from it, as floats hold no epoch time exactly. */
    public long dayStart;

    public final String timeZoneId;
    public final LinkedHashMap viewCache;

    public AvailabilityRangeBar(Context context, EventColorsDomainModel eventColors, String timeZoneId) {
        super(context);

        viewCache = new LinkedHashMap();
        this.timeZoneId = timeZoneId;

        View.inflate(context, R.layout.layout_availability_range_bar, this);

        // Seek bar values are times in units of 100000 ms from the start of the bar's day
        RangeSeekBar seekBarView = ((RangeSeekBar)this.findViewCached(R.id.availability_range_bar));
        seekBarView.setSeekBarMode(2);
        // For a 24-hour span of 864 units, as set by setAvailability, 96 steps are 9 units each.
        seekBarView.setSteps(96);
        seekBarView.setStepsColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
        seekBarView.setStepsHeight(ViewUtils.dpToPx(1));
        seekBarView.setStepsWidth(ViewUtils.dpToPx(1));
        seekBarView.setStepsAutoBonding(true);
        seekBarView.setTickMarkMode(0);
        seekBarView.setProgressColor(Color.parseColor(eventColors.primaryColor));

        // Both thumbs receive identical settings, sized with ViewUtils.dpToPx, and h takes the
        // same primaryColor used for the progress.
        c_2 seekBar = seekBarView.getRightSeekBar();
        seekBar.a = 3;
        seekBar.n = ViewUtils.dpToPx(8);
        seekBar.m = ViewUtils.dpToPx(8);
        seekBar.k = ViewUtils.dpToPx(8);
        seekBar.l = ViewUtils.dpToPx(8);
        seekBar.c = ViewUtils.dpToPx(40);
        seekBar.b = ViewUtils.dpToPx(20);
        seekBar.h = Color.parseColor(eventColors.primaryColor);
        seekBar.j = androidx.core.content.ContextCompat.getColor(context, R.color.background);

        seekBar = seekBarView.getLeftSeekBar();
        seekBar.a = 3;
        seekBar.n = ViewUtils.dpToPx(8);
        seekBar.m = ViewUtils.dpToPx(8);
        seekBar.k = ViewUtils.dpToPx(8);
        seekBar.l = ViewUtils.dpToPx(8);
        seekBar.c = ViewUtils.dpToPx(40);
        seekBar.b = ViewUtils.dpToPx(20);
        seekBar.h = Color.parseColor(eventColors.primaryColor);
        seekBar.j = androidx.core.content.ContextCompat.getColor(context, R.color.background);

        // The listener is attached after both thumbs are configured, and it reads dayStart and
        // timeZoneId from this bar when labelling.
        seekBarView.setOnRangeChangedListener(new AvailabilityRangeListener(seekBarView, context, this));
    }

    public final View findViewCached(int id) {
        Integer key = id;
        View view = (View)this.viewCache.get(key);
        // Only views that were found are cached; a missing id returns null and is searched for
        // again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null){
                this.viewCache.put(id, view);
            } else view = null;
        }
        return view;
    }

    public final Availability getAvailability() {
        RangeSeekBar seekBar = ((RangeSeekBar)this.findViewCached(R.id.availability_range_bar));

        AgendaDay day = _day;
        // The smaller thumb reading becomes the start and the larger the end, so the result stays
        // ordered even when the thumbs cross. For example, readings 90 and 54 give dayStart +
        // 5400000 to dayStart + 9000000. Before any setAvailability call, _day is null and this
        // throws.
        if(day != null) {
            return new Availability(day,
                    dayStart + Math.min((long)seekBar.getLeftSeekBar().e() * 100000L, (long)seekBar.getRightSeekBar().e() * 100000L),
                    dayStart + Math.max((long)seekBar.getLeftSeekBar().e() * 100000L, (long)seekBar.getRightSeekBar().e() * 100000L)
            );
        } else throw new UninitializedPropertyAccessException("_day");
    }

    public final void setAvailability(Availability availability) {
        // _day is replaced before the check, so an Availability with a null day throws here and
        // leaves _day null.
        _day = availability.day;

        AgendaDay day = _day;
        if(day != null) {
            Pair dayBounds = EventDateUtilsKt.getDayBounds(day, this.timeZoneId);

            RangeSeekBar seekBarView = ((RangeSeekBar)this.findViewCached(R.id.availability_range_bar));
            dayStart = ((Number)dayBounds.getFirst()).longValue();
            // dayStart is set before these calls because every slider value is an offset from it.
            // A span of 86400000 ms becomes the upper value 864, and the third argument is the
            // bar's own P passed back.
            seekBarView.h(
                    0L,
                    (((Number)dayBounds.getSecond()).longValue() - dayStart) / 100000L,
                    seekBarView.P
            );
            // Start and end are converted by integer division, so any remainder under 100000 ms is
            // dropped; a start 32400000 ms after dayStart becomes 324.
            seekBarView.g((availability.startTime - dayStart) / 100000L, (availability.endTime - dayStart) / 100000L);
        } else throw new UninitializedPropertyAccessException("_day");
    }

    public final void setOnDeleteClickListener(kotlin.jvm.functions.Function1<? super AvailabilityRangeBar, kotlin.Unit> onClickListener) {
        ((ImageView)this.findViewCached(R.id.availability_delete_button)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The callback receives the whole bar rather than the clicked delete icon.
                        onClickListener.invoke(AvailabilityRangeBar.this);
                    }
                }
        );
    }
}
