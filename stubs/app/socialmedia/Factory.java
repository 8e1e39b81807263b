// Stand-in for dagger.internal.Factory under the name app.socialmedia.Factory: a provider made by the generated Dagger wiring (the same as inject.Factory).
package app.socialmedia;

public interface Factory extends inject.Factory {
}
