/*
 * A final TreasureHuntState subclass, declaring no fields of its own, whose one shared instance is
 * INSTANCE.
 */
package app.event.treasurehunt;

public final class DefaultTreasureHuntState extends TreasureHuntState {
    public static final DefaultTreasureHuntState INSTANCE = new DefaultTreasureHuntState();
}
