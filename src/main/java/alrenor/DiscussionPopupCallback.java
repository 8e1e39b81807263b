package alrenor;

/** The discussion host as the post options popup (AlreNorOptionPopup) holds it. */
public interface DiscussionPopupCallback extends AlreNorCallbacks {
}
