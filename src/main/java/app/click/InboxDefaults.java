/*
 * Holds one shared DalteDexDiffCallback, built with the argument 3, for reuse.
 */
package app.click;

import app.daltedex.DalteDexDiffCallback;

public abstract class InboxDefaults {

    public static final DalteDexDiffCallback DEFAULT_POLICY = new DalteDexDiffCallback(3);
}
