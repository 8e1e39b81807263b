/*
 * A data-free UiModel value, used through its single shared INSTANCE.
 */
package app.ui.avatar;

public final class Idle extends UiModel {

    public static final Idle INSTANCE = new Idle();
}
