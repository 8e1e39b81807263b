// Stand-in for io.reactivex.SingleSource under the short name ds.NavAction that the decompiled casts use (the flatMap mappers cast their function's result to it) (and so a reactive.NavAction and an actions.NavAction); this project's Single type (ds.r) is one.
package ds;

public interface NavAction<T> extends v_2<T>, navigation.NavAction<T>, reactive.NavAction<T>, actions.NavAction<T> {
}
