// Stand-in for androidx.navigation.NavArgs under the name navigation.NavigationArgs (same members).
package navigation;

public interface NavigationArgs extends androidx.navigation.NavArgs {
}
