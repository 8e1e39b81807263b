// Stand-in for javax.inject.Provider under the name at.Provider: the same provider type as at.a_2.
package at;

public interface Provider extends a_2 {
}
