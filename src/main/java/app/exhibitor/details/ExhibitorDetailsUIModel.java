package app.exhibitor.details;

/**
 * A one-time event that the exhibitor details view model posts to its screen (such as
 * {@link NavigateToInteractiveMap}).
 */
public abstract class ExhibitorDetailsUIModel {
}
