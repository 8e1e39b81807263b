/*
 * Loads social media news for a GetSocialMediaNewsDomainBody. loadNews gives the body to the
 * repository's loadSocialMediaNews and wraps the result with BaseUseCase.schedule. The base class
 * is configured with the main-thread and IO schedulers and the flag 2.
 */
package app.socialmedia2;

import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.SocialMediaRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetSocialMediaNewsUseCase extends BaseUseCase {

    public final SocialMediaRepository socialMediaRepository;

    public GetSocialMediaNewsUseCase(SocialMediaRepository _socialMediaRepository, SchedulerProvider schedulers) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        b_2.i(_socialMediaRepository, "_socialMediaRepository");
        b_2.i(schedulers, "schedulers");
        this.socialMediaRepository = _socialMediaRepository;
    }

    public final io.reactivex.internal.operators.single.e_2 loadNews(GetSocialMediaNewsDomainBody getSocialMediaNewsDomainBody) {
        // The cast requires the injected repository to be a SocialMediaStorage; any other
        // implementation throws ClassCastException here.
        return schedule(((SocialMediaStorage) this.socialMediaRepository).loadSocialMediaNews(getSocialMediaNewsDomainBody));
    }
}
