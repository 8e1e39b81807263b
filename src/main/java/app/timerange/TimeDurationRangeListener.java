/*
 * Labels the left thumb of a RangeSeekBar with a formatted duration. It also reports the left
 * thumb's reading, in milliseconds, to the TimeDurationRangeBar's onDurationChangeListener.
 */
package app.timerange;

import com.jaygoo.widget.RangeSeekBar;
import com.quaderel.app.ui.widget.pelravan.TimeDurationRangeBar;
import com.quaderel.kongresmeblarstwa.R;

import java.util.Arrays;

import mt.l_2;

public final class TimeDurationRangeListener implements e9.a_2 {
    public final RangeSeekBar seekBar;

    public final TimeDurationRangeBar durationBar;

    public TimeDurationRangeListener(RangeSeekBar seekBar, TimeDurationRangeBar durationBar) {
        this.seekBar = seekBar;
        this.durationBar = durationBar;
    }

    // Labels the thumb with the duration in minutes, whole hours, or hours and minutes
    @Override
    public final void a(RangeSeekBar view, float leftValue, float rightValue) {
        String label;
        // Values under 60 use the minutes string. Otherwise the hours string is used when K of the
        // value divides evenly by 60, and the hours-and-minutes string covers the rest.
        if(leftValue < (float)60) {
            label = seekBar.getContext().getString(R.string.time_duration_minutes);
            label = String.format(label, Arrays.copyOf(new Object[]{u4.a_2.K(leftValue)}, 1));
        } else if(u4.a_2.K(leftValue) % (float)60 == 0.0F) {
            label = seekBar.getContext().getString(R.string.time_duration_hours);
            label = String.format(label, Arrays.copyOf(new Object[]{u4.a_2.K(leftValue) / 60}, 1));
        } else {
            String pattern = seekBar.getContext().getString(R.string.time_duration_hours_and_minutes);
            // Hours are the truncated quotient and minutes come from K of the remainder, so 135
            // passes 2 and K(15).
            label = String.format(pattern, Arrays.copyOf(new Object[]{(int)(leftValue / (float)60), u4.a_2.K(leftValue % (float)60)}, 2));
        }

        seekBar.getLeftSeekBar().F = label;
    }

    @Override
    public final void b(RangeSeekBar view, boolean isLeft) {
        // Only left-thumb calls with a listener set report anything. The duration is the reading
        // times 60000, so 45 gives 2700000.
        if(isLeft) {
            l_2 callback = durationBar.onDurationChangeListener;
            if(callback != null) {
                RangeSeekBar seekBarView = view;
                // Duration in milliseconds
                callback.invoke((long)seekBarView.getLeftSeekBar().e() * 60L * 1000L);
            }
        }
    }

    @Override
    public final void c(RangeSeekBar view) {
    }
}
