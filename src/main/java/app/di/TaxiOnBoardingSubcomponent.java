/*
 * Empty abstract type; its typed null selects a SubFragmentInjector constructor overload.
 */
package app.di;

public abstract class TaxiOnBoardingSubcomponent {
}
