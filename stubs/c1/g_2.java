// Stand-in for androidx.navigation.NavArgs under its short name c1.g_2.
package c1;

public interface g_2 extends androidx.navigation.NavArgs {
}
