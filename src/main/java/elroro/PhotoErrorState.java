/*
 * PhotoState subclass with one shared INSTANCE, created when the class loads.
 */
package elroro;

public final class PhotoErrorState extends PhotoState {

    public static final PhotoErrorState INSTANCE = new PhotoErrorState();
}
