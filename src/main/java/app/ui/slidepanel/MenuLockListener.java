/*
 * One-method callback that receives a boolean through setMenuLocked.
 */
package app.ui.slidepanel;

public interface MenuLockListener {
    void setMenuLocked(boolean locked);
}
