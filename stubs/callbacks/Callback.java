// Stand-in for kotlin.jvm.functions.Function1 under the name callbacks.Callback, used raw (Object to Object); it is an mt.Callback, so it extends the real Function1.
package callbacks;

public interface Callback extends mt.Callback {
}
