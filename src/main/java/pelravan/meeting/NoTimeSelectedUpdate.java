/*
 * A BaseState marker with no fields, built once in a static initializer and shared as INSTANCE.
 */
package pelravan.meeting;

public final class NoTimeSelectedUpdate extends BaseState {
  public static final NoTimeSelectedUpdate INSTANCE;

  static {
    NoTimeSelectedUpdate instance = new NoTimeSelectedUpdate();
    INSTANCE = instance;
  }
}
