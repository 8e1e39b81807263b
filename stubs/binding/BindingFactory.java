// Dagger's Factory (dagger.internal.Factory) under the name binding.BindingFactory: an unscoped provider of the generated wiring.
package binding;

public interface BindingFactory<T> extends dagger.internal.Factory<T> {
    @Override
    T get();
}
