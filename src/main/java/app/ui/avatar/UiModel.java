package app.ui.avatar;

/**
 * A state of the edit-profile form that its view model posts (idle, loading countries, a country or tag checked, saved, failed).
 */
public abstract class UiModel {
}
