package ed;

/**
 * What the photo booth's options popup (PrivaRioOptionsPopup) asks of its host: report or delete
 * the photo with this id (the photo booth screen implements it through app.privario.PrivaRioCallback).
 */
public interface PrivaRioOptionsCallback {

    void reportPhoto(int photoId);

    void deletePhoto(int photoId);
}
