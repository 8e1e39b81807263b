package elroro;

/**
 * The photo screen's one-off states (PhotoLoadingState: the photo was deleted, close the screen;
 * PhotoErrorState: the report went through; PhotoEmptyState: sign in first).
 */
public abstract class PhotoState {
}
