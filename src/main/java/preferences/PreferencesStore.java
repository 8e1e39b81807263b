package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the part of the app that keeps
 * the booking settings knows it. Its users call the store's members on the store itself.
 */
public interface PreferencesStore {

    /** Records that a reminder was scheduled for this booking reservation. */
    boolean saveReminder(int reservationId);

    /** Whether the booking onboarding of this booking component was shown already. */
    boolean isBookingOnboardingSeen(int componentId);

    /** Marks the booking onboarding of this booking component as shown. */
    void setBookingOnboardingSeen(int componentId);
}
