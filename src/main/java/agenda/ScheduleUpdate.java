/*
 * Base type with no members, shared by the schedule updates in this package.
 */
package agenda;

public abstract class ScheduleUpdate {
}
