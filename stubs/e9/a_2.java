// RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget, not served) under its short name.
package e9;

import com.jaygoo.widget.RangeSeekBar;

public interface a_2 {
    /** The range moved: the left and right values. */
    void a(RangeSeekBar view, float leftValue, float rightValue);

    /** onStopTrackingTouch: the thumb (left or right) was let go. */
    void b(RangeSeekBar view, boolean isLeft);

    /** onStartTrackingTouch: a thumb was touched. */
    void c(RangeSeekBar view);
}
