// Stand-in for kotlin.reflect.KProperty under the name st.KProperty (a delegate's property argument); it is an st.y_2.
package st

interface KProperty<out V> : y_2<V>
