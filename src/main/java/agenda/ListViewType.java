package agenda;

/**
 * Has no equals override, so compare against instance by identity.
 */
public final class ListViewType extends ViewType {

    public static final ListViewType instance = new ListViewType();

    /** The shared instance under the name the component spinner's listener reads. */
    public static final ListViewType INSTANCE = instance;

}
