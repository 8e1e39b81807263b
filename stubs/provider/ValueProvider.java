// Stand-in for javax.inject.Provider under the name provider.ValueProvider: the view model providers of the Dagger wiring.
package provider;

public interface ValueProvider extends at.a_2 {
}
