// Stand-in for dagger.android.HasAndroidInjector under the name xq.HasAndroidInjector: marks an Application that holds the injectors (it also serves services, xq.e_2).
package xq;

public interface HasAndroidInjector extends e_2 {
}
