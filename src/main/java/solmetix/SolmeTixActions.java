/*
 * Callbacks for thread popup options: copy link receives an id string, and every other callback
 * receives a thread position.
 */
package solmetix;

public interface SolmeTixActions {
    void onCopyLink(String link);

    void onDelete(int position);

    void onEdit(int position);

    void onHide(int position);

    void onReport(int position);
}
