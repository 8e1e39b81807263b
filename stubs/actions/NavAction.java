// Stand-in for io.reactivex.SingleSource under the name actions.NavAction that the social media screen's callback wrapper casts a flat-map step's result to; ds.NavAction, and so this project's Single type (ds.r), is one.
package actions;

public interface NavAction<T> extends io.reactivex.SingleSource<T> {
}
