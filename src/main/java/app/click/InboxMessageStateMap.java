/*
 * Builds a lookup from each InboxMessageState ordinal to a case number: PENDING gives 1, NOT_SENT
 * 2 and SENT 3, and any other constant stays 0.
 */
package app.click;

import com.quaderel.domain.inbox.InboxMessageState;

public abstract class InboxMessageStateMap {
    public static final int[] $SwitchMap$com$quaderel$domain$inbox$InboxMessageState;

    static {
        int[] is = new int[InboxMessageState.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 and the others still fill.
        try {
            is[InboxMessageState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InboxMessageState.NOT_SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InboxMessageState.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$inbox$InboxMessageState = is;
    }
}
