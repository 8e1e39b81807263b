// Stand-in for androidx.navigation.NavDirections under the name navigation.NavDirections (same members).
package navigation;

public interface NavDirections extends androidx.navigation.NavDirections {
}
