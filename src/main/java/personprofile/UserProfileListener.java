/*
 * Marks user-profile screens; adds nothing to PersonProfileListener's callbacks.
 */
package personprofile;

public interface UserProfileListener extends PersonProfileListener {
}
