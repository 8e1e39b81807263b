/*
 * A data-free UiModel value, used through its single shared INSTANCE.
 */
package app.ui.avatar;

public final class AutoCompleteDismissed extends UiModel {

    public static final AutoCompleteDismissed INSTANCE = new AutoCompleteDismissed();
}
