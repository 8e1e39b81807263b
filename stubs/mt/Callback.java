// Stand-in for kotlin.jvm.functions.Function1 under the name mt.Callback, used raw (Object to Object); it extends the real Function1 through functions.Callback, the code's fullest name for it, so a listener made under one name (callbacks, lambdas, mt) is taken under the other; Kotlin lambdas convert to it.
package mt;

public interface Callback extends functions.Callback<Object, Object> {
}
