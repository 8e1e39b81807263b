// Stand-in for dagger.internal.Factory under the name inject.Factory: a provider (inject.Provider) made by the generated Dagger wiring.
package inject;

public interface Factory extends Provider, dagger.internal.Factory<Object> {
}
