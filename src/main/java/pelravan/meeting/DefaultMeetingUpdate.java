/*
 * A BaseState subtype with no fields, shared as INSTANCE.
 */
package pelravan.meeting;

public final class DefaultMeetingUpdate extends BaseState {
  public static final DefaultMeetingUpdate INSTANCE = new DefaultMeetingUpdate();
}
