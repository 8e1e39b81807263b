package bf;

/** The conversation screen's message list was (re)built and waits: observers attach to the new paged list. */
public final class InboxThreadIdleState extends ui.inbox.InboxState {
    public static final InboxThreadIdleState INSTANCE = new InboxThreadIdleState();

    private InboxThreadIdleState() {
    }
}
