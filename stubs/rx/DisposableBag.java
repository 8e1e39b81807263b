// Stand-in for io.reactivex.disposables.CompositeDisposable under the name rx.DisposableBag: the same bag as disposables.DisposableBag (gs.a_2).
package rx;

public class DisposableBag extends disposables.DisposableBag {
    public DisposableBag() {
    }

    /** The int only tells the kind of container in the shrunk library. */
    public DisposableBag(int kind) {
    }
}
