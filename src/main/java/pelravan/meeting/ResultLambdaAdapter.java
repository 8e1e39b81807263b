/*
 * Adapts one callback to RxJava's Function and Consumer, with classId mattering only for how apply
 * casts the callback's result. accept passes the value to the callback and discards what it
 * returns, whatever the id. apply casts the result to NavAction for ids 0, 1 and 7, to List for 2,
 * 8, 11 and 22, to String for 18, to Map for 20, and to Object[] for any other id. A result of
 * another type throws ClassCastException on that call, so when the adapter is used as a Function
 * the id has to match what the callback returns.
 */
package pelravan.meeting;

import ds.NavAction;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class ResultLambdaAdapter
  implements Function, Consumer {

  /**
   * The ids listed in accept's cases behave exactly like its default; the id only changes the
   * outcome inside apply.
   */
  public final int classId;
  public final Callback function;

  public ResultLambdaAdapter(
    int classId,
    Callback callback
  ) {
    this.classId = classId;
    this.function = callback;
  }

  /** The same with a Kotlin step that is only a (T) -> R, as the view models' step classes are. */
  public ResultLambdaAdapter(int classId, kotlin.jvm.functions.Function1 step) {
    // A null step throws NullPointerException right here, because Java checks the receiver of a
    // bound method reference when the reference is created.
    this(classId, (Callback) step::invoke);
  }

  @Override
  public final void accept(final Object obj) {
    switch (classId) {
      case 3:
        // Every branch repeats this null check before invoke, so a null callback from the first
        // constructor fails here under the name "$tmp0".
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 4:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 5:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 6:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 9:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 10:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 12:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 13:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 14:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 15:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 16:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 17:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 19:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 21:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 23:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 24:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 25:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 26:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      case 28:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(obj);
        return;
      default:
        // Ids with no case here, such as 0 or 2 when the adapter is used as a Consumer, take this
        // branch and behave the same way.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        ((Callback) this.function).invoke(
          obj
        );
    }
  }

  @Override
  public final Object apply(
    final Object obj
  ) {
    switch (classId) {
      case 0:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // A null result passes this cast and every cast below, since null can be cast to any
        // reference type.
        return (NavAction) ((Callback) this.function).invoke(
          obj
        );
      case 1:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (NavAction) ((Callback) this.function).invoke(
          obj
        );
      case 2:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (List) ((Callback) this.function).invoke(obj);
      case 7:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (NavAction) ((Callback) this.function).invoke(
          obj
        );
      case 8:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (List) ((Callback) this.function).invoke(obj);
      case 11:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (List) ((Callback) this.function).invoke(obj);
      case 18:
        int photoRequestCode = PostBralaVoThreadFragment.PHOTO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (String) ((Callback) this.function).invoke(
          obj
        );
      case 20:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (Map) ((Callback) this.function).invoke(obj);
      case 22:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (List) ((Callback) this.function).invoke(obj);
      default:
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // Any array of a reference type, such as String[], passes this cast because Java arrays
        // are covariant; a List does not, so an unlisted id whose callback returns a List throws
        // here.
        return (Object[]) ((Callback) this.function).invoke(obj);
    }
  }
}
