/*
 * Holds one shared DalteDexDiffCallback, made once when the class loads.
 */
package inbox;

import app.daltedex.DalteDexDiffCallback;

public abstract class InboxConstants {
    public static final DalteDexDiffCallback DEFAULT_CONFIG =
            new DalteDexDiffCallback(4);
}
