// Stand-in for androidx.navigation.NavDirections under the name c1.NavDirections (same members).
package c1;

public interface NavDirections extends androidx.navigation.NavDirections {
}
