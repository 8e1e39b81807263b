// Stand-in for kotlin.jvm.functions.Function1 under its short name mt.l_2, used raw (Object to Object); it extends the real Function1 through functions.Callback, the code's other name for it, so a listener made under one name is taken under the other.
package mt;

public interface l_2 extends functions.Callback<Object, Object> {
}
