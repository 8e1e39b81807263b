package com.quaderel.domain.banner.usecase;

import app.banners.GetBannersFromEventDomainBody;
import app.banners.ShouldShowBannerDomainBody;
import app.storage2.PreferencesStorage;
import app.ui.banner.BannerPreferences;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.c_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The decision of ShouldShowBannerUseCase.execute: each request counts one opening of the event in
 * the banner settings, and the banner is shown on the first opening and then on every
 * displayEveryXTimes-th one, while the event has banners.
 */
public final class ShouldShowBannerUseCase$execute$1 implements Function1<Object, Object> {
    public final ShouldShowBannerUseCase useCase;
    public final ShouldShowBannerDomainBody domainBody;

    public ShouldShowBannerUseCase$execute$1(ShouldShowBannerUseCase useCase, ShouldShowBannerDomainBody domainBody) {
        this.useCase = useCase;
        this.domainBody = domainBody;
    }

    @Override
    public Object invoke(Object body) {
        BannerPreferences preferences = new BannerPreferences(((PreferencesStorage) useCase.bannerSharedPreferencesRepository).preferences);
        boolean due = preferences.countOpening(domainBody.eventId) % Math.max(1, domainBody.displayEveryXTimes) == 0;
        c_2 banners = useCase.bannerRepository.getBannersFromEvent(new GetBannersFromEventDomainBody(domainBody.eventId));
        return new c_2(banners, (Function<List<?>, Boolean>) list -> due && !list.isEmpty(), 2);
    }
}
