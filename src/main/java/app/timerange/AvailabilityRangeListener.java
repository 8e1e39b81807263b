package app.timerange;

import android.content.Context;
import android.text.format.DateFormat;

import app.dates.EventDateUtilsKt;

import com.jaygoo.widget.RangeSeekBar;

import e9.a_2;

/**
 * Keeps both thumb labels showing the current start and end times while the range is dragged.
 */
public final class AvailabilityRangeListener implements a_2 {
    public final RangeSeekBar seekBar;

    public final Context context;

    public final AvailabilityRangeBar rangeBar;

    public AvailabilityRangeListener(RangeSeekBar seekBar, Context context, AvailabilityRangeBar rangeBar) {
        this.seekBar = seekBar;
        this.context = context;
        this.rangeBar = rangeBar;
    }

    // Shows the selected start and end times as labels on the two thumbs
    @Override
    public final void a(RangeSeekBar view, float leftValue, float rightValue) {
        // Slider values are multiplied back by 100000 to get milliseconds from the day's start, the
        // reverse of setAvailability; 96 steps of a full day would give 900000 ms each.
        seekBar.getLeftSeekBar().F = EventDateUtilsKt.formatTimeOfDay(rangeBar.dayStart + (long)leftValue * 100000L, DateFormat.is24HourFormat(context), rangeBar.timeZoneId);
        seekBar.getRightSeekBar().F = EventDateUtilsKt.formatTimeOfDay(rangeBar.dayStart + (long)rightValue * 100000L, DateFormat.is24HourFormat(context), rangeBar.timeZoneId);
    }

    @Override
    public final void b(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public final void c(RangeSeekBar view) {
    }
}
