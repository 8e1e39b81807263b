/*
 * Keeps the social media repository in a BaseUseCase built with the Android main-thread scheduler,
 * SchedulerProvider's static IO scheduler and the flag 0. The class itself declares no operation.
 */
package app.socialmedia2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.SocialMediaRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetSocialMediaNewsMetaUseCase extends BaseUseCase {

    public final SocialMediaRepository socialMediaRepository;

    public GetSocialMediaNewsMetaUseCase(SocialMediaRepository _socialMediaRepository, SchedulerProvider schedulers) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        b_2.i(_socialMediaRepository, "_socialMediaRepository");
        b_2.i(schedulers, "schedulers");
        this.socialMediaRepository = _socialMediaRepository;
    }
}
