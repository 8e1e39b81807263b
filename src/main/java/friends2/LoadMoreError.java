/*
 * Single shared state that afterError reports when a friends request fails.
 */
package friends2;

public final class LoadMoreError extends FriendsState {
    public static final LoadMoreError instance = new LoadMoreError();
}
