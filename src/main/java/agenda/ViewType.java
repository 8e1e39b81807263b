package agenda;

/**
 * How the agenda shows its sessions: as a list (ListViewType) or as a grid of rooms by hour
 * (GridViewType). Each kind has one instance, compared by identity.
 */
public abstract class ViewType {
}
