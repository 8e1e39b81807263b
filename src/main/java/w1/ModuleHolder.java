package w1;

/**
 * A stateless module of the AppComponent; the Application makes kinds 27 (application bindings)
 * and 28 (data bindings).
 */
public final class ModuleHolder {
    public final int kind;

    public ModuleHolder(int kind) {
        this.kind = kind;
    }

    /** The direction to a user's profile, under the name my schedule's rows use. */
    public static androidx.navigation.NavDirections actionUserProfile(String userId) {
        return navigation.ModuleHolder.actionGlobalUserProfileFragment(userId);
    }

    /** The direction to a speaker's details, under the name my schedule's rows use. */
    public static c1.v_2 actionSpeakerDetails(int eventId, int componentId, String speakerId) {
        return navigation.CheckInFragmentModule.speakerDetailsDirection(eventId, componentId, speakerId);
    }

    /** The same direction to a speaker's details, under the name the agenda's speaker click uses. */
    public static c1.v_2 speakerDirections(int eventId, int componentId, String speakerId) {
        return actionSpeakerDetails(eventId, componentId, speakerId);
    }
}
