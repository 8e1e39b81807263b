// Stand-in for javax.inject.Provider under its short name at.a_2: the provider type of the generated Dagger wiring; it is a javax.inject.Provider.
package at;

public interface a_2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
