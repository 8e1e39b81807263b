package agenda;

/**
 * Has no equals override, so compare against instance by identity.
 */
public final class GridViewType extends ViewType {

    public static final GridViewType instance = new GridViewType();

    /** The shared instance under the name the component spinner's listener reads. */
    public static final GridViewType INSTANCE = instance;

}
