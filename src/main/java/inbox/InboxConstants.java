package inbox;

import threadlist.InboxThreadsAdapter;

/**
 * Holds a shared InboxThreadsAdapter value; it is never instantiated.
 */
public abstract class InboxConstants {
    public static final InboxThreadsAdapter DEFAULT_CONFIG =
            new InboxThreadsAdapter(4);
}
