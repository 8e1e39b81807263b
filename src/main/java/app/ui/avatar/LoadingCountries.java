package app.ui.avatar;

/**
 * Stateless signal that countries are loading.
 */
public final class LoadingCountries extends UiModel {

    public static final LoadingCountries INSTANCE = new LoadingCountries();
}
