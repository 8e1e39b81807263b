package app.treasurehunt;

/**
 * What changed in one treasure hunt leaderboard row, handed to the row as a diff payload: its
 * points ({@link Points}), its place ({@link Place}) or its user ({@link User}).
 */
public abstract class TreasureHuntItem {
}
