// Stand-in for androidx.navigation.NavArgs under the name navigation.NavArgs.
package navigation;

public interface NavArgs extends androidx.navigation.NavArgs {
}
