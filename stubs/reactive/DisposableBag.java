// Stand-in for io.reactivex.disposables.CompositeDisposable under the name reactive.DisposableBag: the same bag as disposables.DisposableBag (gs.a_2).
package reactive;

public class DisposableBag extends disposables.DisposableBag {
    public DisposableBag() {
        super();
    }

    /** The int only tells the kind of container in the shrunk library. */
    public DisposableBag(int kind) {
        super();
    }
}
