/*
 * A data-free UiModel value, used through its single shared INSTANCE.
 */
package app.ui.avatar;

public final class CountriesEmpty extends UiModel {

    public static final CountriesEmpty INSTANCE = new CountriesEmpty();
}
