/*
 * Stateless UiModel; updateProfile maps every successful save to this one instance.
 */
package app.ui.avatar;

public final class Idle2 extends UiModel {
    public static final Idle2 instance = new Idle2();
}
