package comparators;

import java.util.Comparator;

/** x.DaySorter (the screens' list comparators, picked by kind) under the name the meeting list takes. */
public final class DaySorter implements Comparator<Object> {
    private final x.DaySorter sorter;

    public DaySorter(int kind) {
        this.sorter = new x.DaySorter(kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return sorter.compare(a, b);
    }
}
