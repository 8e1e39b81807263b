// The feed wall's link builder under the short name the wall screens call (k_2.b); not a Kotlin runtime class.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    /**
     * A link to a feed wall channel, or to one of its threads when threadId is given:
     * {@code app://feedwall.EVENT/COMPONENT/CHANNEL[/threads/THREAD]} for in-app navigation (internal),
     * {@code https://...} with the same path for sharing. Split on "/", segment 4 is the channel id and
     * segments 5 and 6 are "threads" and the thread id, as BralaVoFragment reads a deep link.
     */
    public static String b(int componentId, int eventId, int channelId, Integer threadId, boolean internal) {
        StringBuilder link = new StringBuilder(internal ? "app" : "https")
                .append("://feedwall.").append(eventId)
                .append('/').append(componentId)
                .append('/').append(channelId);
        if (threadId != null) {
            link.append("/threads/").append(threadId);
        }
        return link.toString();
    }
}
