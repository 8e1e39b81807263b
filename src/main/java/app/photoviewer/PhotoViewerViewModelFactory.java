/*
 * Shares one stateless instance whose get builds a new PhotoViewerViewModel on every call.
 */
package app.photoviewer;

import dagger.internal.Factory;

public final class PhotoViewerViewModelFactory implements Factory {

    public static final PhotoViewerViewModelFactory instance = new PhotoViewerViewModelFactory();

    @Override
    public final Object get() {
        return new PhotoViewerViewModel();
    }
}
