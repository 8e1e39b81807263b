/*
 * Stateless abstract base through which the thread and comment update values share one type.
 */
package app.bralavo.items;

public abstract class FeedItemUpdate {
	public FeedItemUpdate() {
	}
}
