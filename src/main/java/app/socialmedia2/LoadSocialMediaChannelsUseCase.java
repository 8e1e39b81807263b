/*
 * Holds the social media repository in a BaseUseCase with the Android main-thread scheduler,
 * SchedulerProvider's static IO scheduler and the flag 2. execute forwards its argument to
 * applySchedulers.
 */
package app.socialmedia2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.SocialMediaRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class LoadSocialMediaChannelsUseCase extends BaseUseCase {

    public final SocialMediaRepository socialMediaRepository;

    public LoadSocialMediaChannelsUseCase(SocialMediaRepository _socialMediaRepository, SchedulerProvider schedulers) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        b_2.i(_socialMediaRepository, "_socialMediaRepository");
        b_2.i(schedulers, "schedulers");
        this.socialMediaRepository = _socialMediaRepository;
    }

    /** The channel load (the store's loadSocialMediaChannels) with this use case's schedulers. */
    public final <T> io.reactivex.Single<T> execute(Object single) {
        // single is typed Object and the caller picks T, so the compiler cannot check that the
        // argument fits the returned Single type.
        return applySchedulers(single);
    }
}
