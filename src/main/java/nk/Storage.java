package nk;

/** repository.Storage under the name the social-media storage imports. */
public interface Storage extends repository.Storage {
}
