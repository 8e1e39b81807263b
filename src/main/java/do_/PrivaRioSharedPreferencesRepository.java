package do_;

/** Whether the photo booth's onboarding popup was shown for a component (it shows once per component). */
public interface PrivaRioSharedPreferencesRepository {
    /** True when the popup was already shown for the component. */
    boolean showOnboardingPopup(int componentId);

    void saveOnboardingShown(int componentId);
}
