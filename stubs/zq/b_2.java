// Stand-in for dagger.internal.Factory under its short name zq.b_2: an unscoped provider made by the generated Dagger wiring.
package zq;

public interface b_2 extends dagger.internal.Factory<Object> {
    @Override
    Object get();
}
