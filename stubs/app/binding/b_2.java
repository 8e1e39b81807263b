// Stand-in for RxBinding's InitialValueObservable under its short name app.binding.b_2: B is subscribeListener; the view's current value follows each subscription (app.binding.ViewValueObservable).
package app.binding;

import reactive.AttendeesFragmentModule;

public abstract class b_2 extends ViewValueObservable {

    @Override
    public void subscribeActual(AttendeesFragmentModule observer) {
        B(observer);
    }

    /** subscribeListener(observer): attaches the view listener that feeds the observer. */
    public abstract void B(io.reactivex.Observer observer);
}
