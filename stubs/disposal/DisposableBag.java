// Stand-in for io.reactivex.disposables.CompositeDisposable under the name disposal.DisposableBag: the same bag as gs.a_2.
package disposal;

public class DisposableBag extends gs.a_2 {
    public DisposableBag() {
    }

    /** The int only tells the kind of container in the shrunk library. */
    public DisposableBag(int kind) {
    }
}
