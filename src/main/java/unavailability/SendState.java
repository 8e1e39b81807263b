package unavailability;

/**
 * Result of sending the unavailability changes; SendSuccess when they were saved.
 */
public abstract class SendState {
}
