package tasks;

import com.quaderel.data.storage.privario.PrivaRioStorage;

import privario.PrivaRioPhotoWithUser;

/**
 * Stores a photo that the user just added to the photo booth, with its author: the user row first,
 * so the photo's user join finds it, then the photo (the counterpart of privario.tasks.PrivaRioDeleteTask).
 */
public final class PhotoBoothAddTask implements Runnable {
    public final PrivaRioStorage store;
    public final PrivaRioPhotoWithUser data;

    public PhotoBoothAddTask(PrivaRioStorage store, PrivaRioPhotoWithUser data) {
        this.store = store;
        this.data = data;
    }

    @Override
    public void run() {
        store.photoHelper.saveUser(data.user);
        store.privaRioDao.insert(data.photo);
    }
}
