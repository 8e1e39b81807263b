// Stand-in for javax.inject.Provider under the name inject.Provider: the same provider type as at.a_2.
package inject;

public interface Provider extends at.a_2 {
}
