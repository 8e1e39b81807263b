// Stand-in for androidx.navigation.NavArgs under the name navargs.FragmentArguments.
package navargs;

public interface FragmentArguments extends androidx.navigation.NavArgs {
}
