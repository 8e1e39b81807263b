package app.checkin2;

/** One row of the check-in list: CheckInStatus, HasSection or UserItem. */
public abstract class CheckInItem {
}
