// Stand-in for androidx.navigation.NavArgs under the name c1.NavArgs.
package c1;

public interface NavArgs extends androidx.navigation.NavArgs {
}
