// javax.inject.Provider under the name provision.BindingSource: the provider that a generated factory takes its input from.
package provision;

public interface BindingSource extends at.a_2 {
    @Override
    Object get();
}
