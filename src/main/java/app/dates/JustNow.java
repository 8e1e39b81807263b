/*
 * The single shared RelativeTime that toRelativeTime returns for timestamps at most one minute
 * old.
 */
package app.dates;

public final class JustNow extends relativetime.RelativeTime {
    public static final JustNow INSTANCE = new JustNow();
}
