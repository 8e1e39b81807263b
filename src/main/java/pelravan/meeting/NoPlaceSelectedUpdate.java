/*
 * Marker state that the action listener sends when a semi meeting has no place tag.
 */
package pelravan.meeting;

public final class NoPlaceSelectedUpdate extends BaseState {
  public static final NoPlaceSelectedUpdate INSTANCE;

  static {
    NoPlaceSelectedUpdate instance = new NoPlaceSelectedUpdate();
    INSTANCE = instance;
  }
}
