// Stand-in for com.google.firebase.inject.Provider under the name inject.ValueProvider: a lazily resolved value of the Firebase component wiring.
package inject;

public interface ValueProvider<T> {
    T get();
}
