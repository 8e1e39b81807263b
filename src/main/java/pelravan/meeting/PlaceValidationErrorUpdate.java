/*
 * Marker state that the listener sends when place tag -1 has no custom place text.
 */
package pelravan.meeting;

public final class PlaceValidationErrorUpdate extends BaseState {
  public static final PlaceValidationErrorUpdate INSTANCE = new PlaceValidationErrorUpdate();
}
