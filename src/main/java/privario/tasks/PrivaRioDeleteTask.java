/*
 * Runnable that saves the user attached to a photo and then deletes that photo, both through the
 * given store.
 */
package privario.tasks;

import com.quaderel.data.storage.privario.PrivaRioStorage;

import kotlin.jvm.internal.Intrinsics;

import privario.PrivaRioPhotoWithUser;

import app.db.user.UserDB;

public final class PrivaRioDeleteTask implements Runnable {
    public final PrivaRioStorage store;
    public final PrivaRioPhotoWithUser data;

    public PrivaRioDeleteTask(PrivaRioStorage store, PrivaRioPhotoWithUser data) {
        this.store = store;
        this.data = data;
    }

    public final void run() {
        PrivaRioStorage store = this.store;
        Intrinsics.checkNotNullParameter(store, "this$0");
        PrivaRioPhotoWithUser data = this.data;
        // A null data fails here, before anything is written.
        UserDB user = data.user;
        // The user is saved before the photo is deleted, so if saveUser throws, the photo stays in
        // place.
        store.photoHelper.saveUser(user);
        store.privaRioDao.deletePhoto(data.photo);
    }
}
