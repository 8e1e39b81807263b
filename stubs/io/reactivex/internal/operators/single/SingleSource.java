// Stand-in for the Single that Room's RxRoom.createSingle returns, under the name io.reactivex.internal.operators.single.SingleSource (the type that the code declares for it): this project's Single type; single.a_2 is one.
package io.reactivex.internal.operators.single;

public abstract class SingleSource<T> extends rx.SingleResult<T> {
}
