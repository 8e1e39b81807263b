package app.navigation2;

/**
 * The settings this build of the app is made with (what a white-label flavour switches on or off).
 */
public final class AppConfig {
    /** Opens the event straight away instead of the dashboard's event list. */
    public static final Boolean SKIP_DASHBOARD = Boolean.FALSE;

    /** Offers signing in with a social account (LinkedIn) on the login and register screens. */
    public static final Boolean SOCIAL_LOGIN = Boolean.TRUE;

    /** The activity that runs the LinkedIn sign-in. */
    public static final String LINKED_IN_LOGIN_ACTIVITY = "com.quaderel.app.ui.global.authorize.LinkedInActivity";

    /** Shows the user's external id (instead of the platform's) in QR codes and profiles. */
    public static final Boolean USE_USER_EXTERNAL_UUID = Boolean.FALSE;

    /** Lists the user's tickets in the side menu. */
    public static final Boolean SIDE_MENU_SHOW_TICKETS = Boolean.TRUE;

    /** Shows each sponsor's name and scope under its logo. */
    public static final Boolean SHOW_SPONSORS_NAME_AND_SCOPE = Boolean.TRUE;

    /** Lets the event have agendas besides the default one in the menu. */
    public static final Boolean CUSTOM_AGENDA_ENABLED = Boolean.TRUE;

    private AppConfig() {
    }
}
