// Stand-in for dagger.android's HasServiceInjector under its short name xq.e_2: marks an Application that injects its services.
package xq;

public interface e_2 {
}
