// Stand-in for dagger.android.HasFragmentInjector under the name xq.HasFragmentInjector: marks an Application that injects fragments.
package xq;

public interface HasFragmentInjector {
}
