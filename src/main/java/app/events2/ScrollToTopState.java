/*
 * Singleton action with no state; identity comparison is enough to recognise it.
 */
package app.events2;

public final class ScrollToTopState extends BralaVoAction {

    public static final ScrollToTopState INSTANCE = new ScrollToTopState();
}
