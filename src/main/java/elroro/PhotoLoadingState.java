package elroro;

/**
 * Stateless marker for a photo that is still loading; use the shared INSTANCE.
 */
public final class PhotoLoadingState extends PhotoState {

    public static final PhotoLoadingState INSTANCE = new PhotoLoadingState();
}
