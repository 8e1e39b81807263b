// Stand-in for kotlin.ranges.IntRange under its short name rt.g_2: the ints from first to last, both included; range is the real IntRange.
package rt;

import kotlin.ranges.IntRange;

public final class g_2 {

    public final IntRange range;

    public g_2(int first, int last) {
        this.range = new IntRange(first, last);
    }
}
