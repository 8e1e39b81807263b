/*
 * Immutable record pairing a timestamp with a Limit, the ComponentRequest held as source, and
 * Flags; nothing here checks the values or their units.
 */
package app.model2;

import components.ComponentRequest;

public final class Snapshot {
    public final long timestamp;
    public final Limit limit;
    public final ComponentRequest source;
    public final Flags flags;

    public Snapshot(long timestamp, Limit limit, ComponentRequest source, Flags flags) {
        this.timestamp = timestamp;
        this.limit = limit;
        this.source = source;
        this.flags = flags;
    }
}
