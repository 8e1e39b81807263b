// Kotlin's kotlin.ranges.CharRange under the name rt.CharRange: the chars from first to last, both included; it iterates as the real CharRange.
package rt;

import java.util.Iterator;

public final class CharRange implements Iterable<Character> {
    public final kotlin.ranges.CharRange range;

    public CharRange(char first, char last) {
        this.range = new kotlin.ranges.CharRange(first, last);
    }

    @Override
    public Iterator<Character> iterator() {
        return range.iterator();
    }
}
