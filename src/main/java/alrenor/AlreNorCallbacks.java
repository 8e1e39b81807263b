package alrenor;

/**
 * The host of a session's discussion (AlreNorFragment): its post rows and the post options popup
 * hand their actions (open an author, like, copy a link, report, delete) to it.
 */
public interface AlreNorCallbacks {
}
