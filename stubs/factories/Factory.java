// Stand-in for dagger.internal.Factory under the name factories.Factory: a provider made by the generated Dagger wiring (the same as inject.Factory).
package factories;

public interface Factory extends inject.Factory {
}
