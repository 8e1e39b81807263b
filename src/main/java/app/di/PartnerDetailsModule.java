/*
 * Empty abstract type; its typed null selects a FragmentInjector constructor overload.
 */
package app.di;

public abstract class PartnerDetailsModule {
}
