package app.ui.avatar;

/**
 * Stateless signal that the profile was saved.
 */
public final class ProfileSaved extends UiModel {

    public static final ProfileSaved INSTANCE = new ProfileSaved();
}
