// Stand-in for dagger.android.HasAndroidInjector under the name xq.HasAndroidInjector: marks an Application that holds the injectors (it also serves services, xq.e_2); it is the real HasAndroidInjector, so AndroidInjection finds the Application's injector.
package xq;

public interface HasAndroidInjector extends e_2, dagger.android.HasAndroidInjector {
}
