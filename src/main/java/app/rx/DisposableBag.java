package app.rx;

/** The screens' bag of subscriptions (disposables.DisposableBag) under the name the exhibitor details screen takes. */
public class DisposableBag extends disposables.DisposableBag {

    public DisposableBag() {
    }

    /** The int only tells the kind of container in the shrunk library. */
    public DisposableBag(int kind) {
        super(kind);
    }
}
