// Stand-in for io.reactivex.disposables.CompositeDisposable under the name app.schedulers.DisposableBag: the same bag as disposables.DisposableBag (gs.a_2).
package app.schedulers;

public class DisposableBag extends disposables.DisposableBag {
    public DisposableBag() {
        super();
    }

    public DisposableBag(int kind) {
        super(kind);
    }
}
