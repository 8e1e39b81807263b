// One thumb of RangeSeekBar (com.jaygoo.widget's SeekBar, not served) under its short name: its look
// settings as the code sets them, its indicator text, and its value.
package e9;

public class c_2 {
    private final android.view.View bar;

    public c_2(android.view.View bar) {
        this.bar = bar;
    }

    /** The context of the range bar that holds this thumb. */
    public android.content.Context c() {
        return bar.getContext();
    }

    /** Indicator show mode. */
    public int a;
    /** Indicator height. */
    public int b;
    /** Indicator width. */
    public int c;
    /** Indicator text colour. */
    public int h;
    /** Indicator background colour. */
    public int j;
    /** Indicator paddings (left, right, top, bottom). */
    public int k;
    public int l;
    public int m;
    public int n;
    /** The indicator text shown over the thumb. */
    public String F;

    private float value;

    /** The thumb's value. */
    public float e() {
        return value;
    }

    /** Sets the thumb's value (the range bar keeps it inside its bounds). */
    public void setValue(float value) {
        this.value = value;
    }
}
