package agenda;

/**
 * Has no equals override, so compare against instance by identity.
 */
public final class GridViewType extends ViewType {

    public static final GridViewType instance = new GridViewType();

}
