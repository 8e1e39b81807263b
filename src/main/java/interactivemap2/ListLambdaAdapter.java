/*
 * Wraps one callback so RxJava can take it either as a Consumer or as a Function. classId picks a
 * branch, but every branch in accept hands the value to the same callback and discards what it
 * returns. apply returns the callback's result cast to List for id 8 and to String for any other
 * id, so a result of another type throws ClassCastException on that call. The second constructor
 * adapts a Kotlin Function1 through its invoke.
 */
package interactivemap2;

import java.util.List;

import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ListLambdaAdapter implements Consumer, Function {

  /**
   * In accept, ids 0–7 and 9–11 each have their own case, yet they behave exactly like the
   * default; only apply treats one id differently.
   */
  public final int classId;
  public final Callback function;

  public ListLambdaAdapter(
      int classId, Callback callback) {
    this.classId = classId;
    this.function = callback;
  }

  /** The same for a Kotlin step (the map screen's callbacks). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public ListLambdaAdapter(int classId, kotlin.jvm.functions.Function1 callback) {
    // A null step throws NullPointerException right here, because Java checks the receiver of a
    // bound method reference when the reference is created.
    this(classId, (Callback) callback::invoke);
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    switch (this.classId) {
      case 0:
        // Every branch runs this null check before invoke, so a null callback passed through the
        // first constructor fails here under the name "$tmp0".
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 1:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 2:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 3:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 4:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 5:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 6:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 7:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 9:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 10:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 11:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      default:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
    }
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(final Object obj) {
    switch (this.classId) {
      case 8:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // A null result passes either cast, since null can be cast to any reference type.
        return (List) this.function.invoke(obj);
      default:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (String) this.function.invoke(obj);
    }
  }
}
