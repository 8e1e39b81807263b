package routing;

/**
 * Routing of push links: an inbox link is "inbox/thread/<thread id>" (its first segment is the
 * inbox, as NotificationType.INBOX names it).
 */
public final class CollectionDiffs {

    private CollectionDiffs() {
    }

    public static boolean isInboxLink(String deepLink) {
        String[] segments = deepLink.split("/");
        return segments.length > 0 && "inbox".equals(segments[0]);
    }
}
