// Stand-in for dagger.internal.Factory under the name inject.Factory: a provider (javax.inject.Provider) made by the generated Dagger wiring.
package inject;

public interface Factory extends dagger.internal.Factory<Object> {
}
