package app.exhibitor.details;

/** The host of an exhibitor's attachment rows, under the name the attachment adapter takes it. */
public interface CustomFormTextInput extends exhibitorattachments.AttachmentHostCallbacks {
}
