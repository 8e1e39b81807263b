package pelravan.meeting;

/**
 * Shared singleton posted when an invitation is accepted or rescheduled without a time slot.
 */
public final class MissingTimeSlotUpdate extends BaseState {
  public static final MissingTimeSlotUpdate INSTANCE = new MissingTimeSlotUpdate();
}
