/*
 * PhotoState subclass with one shared INSTANCE, created when the class loads.
 */
package elroro;

public final class PhotoEmptyState extends PhotoState {

    public static final PhotoEmptyState INSTANCE = new PhotoEmptyState();
}
