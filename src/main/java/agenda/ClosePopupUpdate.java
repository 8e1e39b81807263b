/*
 * ScheduleUpdate with no fields; callers use the one shared instance.
 */
package agenda;

public final class ClosePopupUpdate extends ScheduleUpdate {

    public static final ClosePopupUpdate instance = new ClosePopupUpdate();

}
