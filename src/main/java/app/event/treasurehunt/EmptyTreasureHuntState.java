/*
 * A final TreasureHuntState subclass, declaring no fields of its own, whose one shared instance is
 * INSTANCE.
 */
package app.event.treasurehunt;

public final class EmptyTreasureHuntState extends TreasureHuntState {
    public static final EmptyTreasureHuntState INSTANCE = new EmptyTreasureHuntState();
}
