package sessionattachments;

import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel;

/** The screen that hosts a session's attachment rows (the session details screen): a row's tap opens the attachment there. */
public interface SessionAttachmentHostCallbacks {
    void openAttachment(AgendaSessionAttachmentDomainModel attachment);
}
