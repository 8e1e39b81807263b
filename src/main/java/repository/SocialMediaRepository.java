package repository;

import app.socialmedia2.GetSocialMediaNewsDomainBody;
import app.socialmedia2.LoadSocialMediaChannelsDomainBody;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.internal.operators.single.c_2;
import qs.FlowableSourceOperator;

/**
 * The news-feed components' channels and news (SocialMediaStorage): loaded from the platform into
 * the database, and the stored channels observed.
 */
public interface SocialMediaRepository {
    /** Whether news of the component is stored. */
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** Loads the component's channels and stores them in place of the stored ones. */
    c_2 loadSocialMediaChannels(LoadSocialMediaChannelsDomainBody body);

    /** Loads a page of the component's news (older than the body's cursor), stores it and answers its meta data. */
    c_2 loadSocialMediaNews(GetSocialMediaNewsDomainBody body);

    /** The component's stored channels, as SocialMediaChannelDomainModel, on each change. */
    FlowableSourceOperator observeSocialMediaChannels(LoadSocialMediaChannelsDomainBody body);
}
