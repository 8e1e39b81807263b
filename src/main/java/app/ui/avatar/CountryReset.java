/*
 * A data-free UiModel value, used through its single shared INSTANCE.
 */
package app.ui.avatar;

public final class CountryReset extends UiModel {

    public static final CountryReset INSTANCE = new CountryReset();
}
