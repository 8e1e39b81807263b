/*
 * Builds a scheduled pipeline from a ShouldShowBannerDomainBody. r.c wraps the body into an a_2
 * source. A c_2 with mode 0 then pairs that source with a BannerLambdaAdapter built around a
 * function holding both this use case and the body. Through the use case, the function can reach
 * the storage, banner and banner-preferences repositories kept here. The base class's schedule
 * step yields the returned e_2.
 */
package com.quaderel.domain.banner.usecase;

import preferences.BannerSharedPreferencesRepository;

import ds.r;

import repository.BannerRepository;
import fo.StorageRepository;

import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import app.schedulers.SchedulerProvider;

import qr.b_2;

import app.banners.ShouldShowBannerDomainBody;

import wl.BannerLambdaAdapter;

public final class ShouldShowBannerUseCase extends BaseUseCase {

    public final StorageRepository storageRepository;

    public final BannerRepository bannerRepository;

    /**
     * One of three public repositories this class never reads itself; they are reached through the
     * use case passed to the function.
     */
    public final BannerSharedPreferencesRepository bannerSharedPreferencesRepository;

    public ShouldShowBannerUseCase(
            final StorageRepository _storageRepository,
            final BannerRepository _bannerRepository,
            final BannerSharedPreferencesRepository _bannerSharedPreferencesRepository,
            final SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        b_2.i(_storageRepository, "_storageRepository");
        b_2.i(_bannerRepository, "_bannerRepository");
        b_2.i(_bannerSharedPreferencesRepository, "_bannerSharedPreferencesRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        storageRepository = _storageRepository;
        bannerRepository = _bannerRepository;
        bannerSharedPreferencesRepository = _bannerSharedPreferencesRepository;
    }

    public final e_2 execute(final ShouldShowBannerDomainBody domainBody) {
        final a_2 source = r.c(domainBody);

        // Captures both this use case and the body, so the function has the request and the three
        // stored repositories without depending on what value it is later invoked with.
        final ShouldShowBannerUseCase$execute$1 function =
                new ShouldShowBannerUseCase$execute$1(
                        this,
                        domainBody
                );

        // This is the only use case shown that uses BannerLambdaAdapter rather than LambdaAdapter
        // or ResultMapper. Its c_2 mode 0 matches the session-selection use case, which also
        // starts from r.c.
        final BannerLambdaAdapter adapter = new BannerLambdaAdapter(1, function);
        return schedule(
                new c_2(
                        source,
                        adapter,
                        0
                )
        );
    }
}
