// Stand-in for kotlin.reflect.KProperty under the name reflection.PropertyHandle (a delegate's property argument); it is an st.y_2.
package reflection

interface PropertyHandle<out V> : st.y_2<V>
