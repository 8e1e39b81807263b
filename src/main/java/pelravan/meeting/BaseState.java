package pelravan.meeting;

/**
 * One update of the meeting form's state (place, time, validation); NoneState when nothing changed.
 */
public abstract class BaseState {
}
