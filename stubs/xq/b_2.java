// Stand-in for dagger.android.AndroidInjector under its short name xq.b_2: a(instance) injects the members of one instance.
package xq;

public interface b_2 extends MembersInjector {
}
