/*
 * View model for the banner screen that holds the banner settings repository and the banner use
 * case, and owns a DisposableBag that it empties when the view model is cleared. Its preferences
 * accessor wraps the repository's underlying preferences in a new BannerPreferences on each call.
 */
package app.ui.banner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import preferences.BannerSharedPreferencesRepository;

import rx.DisposableBag;

import qr.b_2;

import usecase.GetBannersFromEventUseCase;

public final class BannerViewModel extends ViewModel {

    public final BannerSharedPreferencesRepository bannerSharedPreferencesRepository;
    public final DisposableBag disposables;
    public final j0_2 banners = new j0_2();
    public final GetBannersFromEventUseCase getBannersFromEventUseCase;

    public BannerViewModel(BannerSharedPreferencesRepository bannerSharedPreferencesRepository, GetBannersFromEventUseCase getBannersFromEventUseCase) {
        b_2.i(bannerSharedPreferencesRepository, "_bannerSharedPreferencesRepository");
        b_2.i(getBannersFromEventUseCase, "_getBannersFromEventUseCase");
        // The bag is created here and owned by this view model; onCleared empties it.
        DisposableBag disposableBag = new DisposableBag(0);
        this.disposables = disposableBag;
        this.bannerSharedPreferencesRepository = bannerSharedPreferencesRepository;
        this.getBannersFromEventUseCase = getBannersFromEventUseCase;
    }

    /**
     * The banner settings in the app's settings store (which the banner repository is), where the
     * last shown banner of each event is kept.
     */
    public final BannerPreferences getPreferencesStorage() {
        // The cast only works when the injected repository is an app.storage2.PreferencesStorage,
        // and any other implementation throws ClassCastException here; each call builds a new
        // wrapper over the same preferences.
        return new BannerPreferences(((app.storage2.PreferencesStorage) bannerSharedPreferencesRepository).preferences);
    }

    @Override
    public final void onCleared() {
        // Called by the framework once the owning screen is finished for good, so subscriptions
        // held in the bag end with it.
        this.disposables.clear();
    }
}
