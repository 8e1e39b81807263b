package app.event.treasurehunt;

/** The state of the treasure hunt screen: its treasures, none yet, or an error. */
public abstract class TreasureHuntState {
}
