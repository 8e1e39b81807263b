package inboxmodel;

/** A user taking part in an inbox thread, known by the user's id (uuid). */
public class ThreadParticipant {

    public final String uuid;

    public ThreadParticipant(String uuid) {
        this.uuid = uuid;
    }
}
