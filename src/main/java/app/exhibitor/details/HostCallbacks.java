package app.exhibitor.details;

/** The screen that hosts an exhibitor's contact rows (the exhibitor details screen): a row's tap opens the contact there. */
public interface HostCallbacks extends CustomFormTextInput {
}
