/*
 * Stateless NorvoBexFragmentModule shared through the single INSTANCE.
 */
package profiletag;

public final class ProfileTagNone extends NorvoBexFragmentModule {

    public static final ProfileTagNone INSTANCE = new ProfileTagNone();
}
