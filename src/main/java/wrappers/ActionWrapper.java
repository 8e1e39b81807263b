package wrappers;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed on under the interface its caller takes, chosen by kind: 0 an RxJava
 * Function (the mapped value is the function's result), 1 a Play services task's success listener
 * (the task's result is passed to the function).
 */
public final class ActionWrapper implements Function<Object, Object>, OnSuccessListener<Object> {

    public final int kind;

    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public ActionWrapper(int kind, Object function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
