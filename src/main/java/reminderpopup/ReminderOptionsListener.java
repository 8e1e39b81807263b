package reminderpopup;

/** What the session reminder popup tells its screen: remind this long (millis) before the session starts, or (null) not at all. */
public interface ReminderOptionsListener {
    void setSessionReminder(Long time);
}
