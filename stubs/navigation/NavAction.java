// Stand-in for io.reactivex.SingleSource under the name navigation.NavAction that the decompiled casts use (the flat-map steps of the speakers, social wall and quiz code cast their function's result to it); ds.NavAction, and so this project's Single type (ds.r), is one.
package navigation;

public interface NavAction<T> extends io.reactivex.SingleSource<T> {
}
