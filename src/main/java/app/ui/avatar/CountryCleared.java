/*
 * A data-free UiModel value, used through its single shared INSTANCE.
 */
package app.ui.avatar;

public final class CountryCleared extends UiModel {

    public static final CountryCleared INSTANCE = new CountryCleared();
}
