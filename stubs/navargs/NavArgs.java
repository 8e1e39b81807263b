// Stand-in for androidx.navigation.NavArgs under the name navargs.NavArgs.
package navargs;

public interface NavArgs extends androidx.navigation.NavArgs {
}
