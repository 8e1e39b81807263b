/*
 * Empty marker type; FragmentInjector's overload that takes it selects cast-only case 16.
 */
package app.di;

public abstract class PrivaRioOnBoardingModule {
}
