package session;

/** The session attachment rows' host (sessionattachments.SessionAttachmentHostCallbacks) under the name the attachment adapter takes it. */
public interface HostCallbacks extends sessionattachments.SessionAttachmentHostCallbacks {
}
