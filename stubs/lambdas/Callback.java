// Stand-in for kotlin.jvm.functions.Function1 under the name lambdas.Callback, used raw (Object to Object); it is an mt.Callback, so it extends the real Function1.
package lambdas;

public interface Callback extends mt.Callback {
}
