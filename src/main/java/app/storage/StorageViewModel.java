/*
 * Holds the application context and a StorageRepository, plus a DisposableBag for subscriptions
 * and a loading-state holder; b disposes the bag.
 */
package app.storage;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import disposables.DisposableBag;
import kotlin.jvm.internal.Intrinsics;
import repository.StorageRepository;

public final class StorageViewModel extends a1_2 {
    public final Context appContext;
    public final StorageRepository repository;
    public final DisposableBag subscriptions;
    public final h0_2 loadingState;

    public StorageViewModel(Context context, StorageRepository _storageRepository) {
        // Both arguments are checked first, so a null throws before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        this.appContext = context;
        this.repository = _storageRepository;
        this.subscriptions = new DisposableBag(0);
        this.loadingState = new h0_2(1);
    }

    @Override
    public final void b() {
        // Disposes the bag's subscriptions in one call.
        this.subscriptions.dispose();
    }
}
