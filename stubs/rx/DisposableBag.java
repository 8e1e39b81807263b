// Stand-in for io.reactivex.disposables.CompositeDisposable under the name rx.DisposableBag: the same bag as disposables.DisposableBag (gs.a_2).
package rx;

public class DisposableBag extends disposables.DisposableBag {
}
