/*
 * Adds edit-profile and selected-value callbacks to the person profile listener.
 */
package personprofile;

public interface MyProfileListener extends PersonProfileListener {
    void onEditProfile();

    void onValueSelected(String valueId);
}
