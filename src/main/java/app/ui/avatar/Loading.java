/*
 * Stateless UiModel with no fields, held as a single shared instance.
 */
package app.ui.avatar;

public final class Loading extends UiModel {
    public static final Loading instance = new Loading();
}
