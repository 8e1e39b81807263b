package exhibitorattachments;

/** The screen that hosts an exhibitor's attachment rows (the exhibitor details screen): a tap opens or downloads the attachment there. */
public interface AttachmentHostCallbacks {
}
