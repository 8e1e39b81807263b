package interactivemap2;

import java.util.List;

import callbacks.Callback;
import checks.NullChecks;
import functions.ValueConsumer;
import functions.ValueFunction;

/**
 * Callback wrapper; classId selects only the result cast in apply, while accept always just
 * invokes the callback.
 */
public final class ListLambdaAdapter implements ValueConsumer, ValueFunction {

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
    this(classId, (Callback) callback::invoke);
  }

  @Override // functions.ValueConsumer
  public final void accept(Object obj) {
    // All accept branches behave the same way: the callback must be non-null, and its result is
    // discarded.
    switch (this.classId) {
      case 0:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 1:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 2:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 3:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 4:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 5:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 6:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 7:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 9:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 10:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      case 11:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
      default:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        this.function.invoke(obj);
        return;
    }
  }

  @Override // functions.ValueFunction
  public final Object apply(final Object obj) {
    // Only classId 8 expects a List back; every other id expects a String, and a mismatch throws
    // ClassCastException.
    switch (this.classId) {
      case 8:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        return (List) this.function.invoke(obj);
      default:
        NullChecks.checkParameterNotNull(this.function, "$tmp0");
        return (String) this.function.invoke(obj);
    }
  }
}
