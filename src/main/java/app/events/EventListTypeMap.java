/*
 * Builds a table once, at class load, that maps each EventListType ordinal to a fixed case number
 * from 1 to 4 for use in switch statements.
 */
package app.events;

import com.quaderel.app.ui.widget.eventlist.EventListType;

public abstract class EventListTypeMap {
    public static final int[] $SwitchMap$com$quaderel$app$ui$widget$eventlist$EventListType;

    static {
        int[] iArr = new int[EventListType.values().length];
        // Each entry is wrapped on its own. If a constant is missing at run time, NoSuchFieldError
        // skips only that entry and its slot stays 0.
        try {
            iArr[EventListType.PAGINATED_EVENTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EventListType.MY_EVENTS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EventListType.EVENTS_NEAR_YOU.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[EventListType.FEATURED_EVENTS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$quaderel$app$ui$widget$eventlist$EventListType = iArr;
    }
}
