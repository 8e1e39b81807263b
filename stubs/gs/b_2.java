// Stand-in for io.reactivex.disposables.Disposable under its short name gs.b_2.
package gs;

public interface b_2 extends io.reactivex.disposables.Disposable {
}
