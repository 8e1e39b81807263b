package fo;

/** repository.SocialMediaRepository under the name the social-media storage implements. */
public interface SocialMediaRepository extends repository.SocialMediaRepository {
}
