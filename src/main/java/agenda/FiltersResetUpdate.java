package agenda;

/**
 * Stateless update. Use the shared instance, because equality is by identity.
 */
public final class FiltersResetUpdate extends ScheduleUpdate {

    public static final FiltersResetUpdate instance = new FiltersResetUpdate();

    /** The shared instance under the name the component spinner's listener reads. */
    public static final FiltersResetUpdate INSTANCE = instance;

}
