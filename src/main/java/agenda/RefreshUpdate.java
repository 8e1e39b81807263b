/*
 * ScheduleUpdate with no fields; callers use the one shared instance.
 */
package agenda;

public final class RefreshUpdate extends ScheduleUpdate {

    public static final RefreshUpdate instance = new RefreshUpdate();

}
