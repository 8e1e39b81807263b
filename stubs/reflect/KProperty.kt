// Stand-in for kotlin.reflect.KProperty under the name reflect.KProperty (a delegate's property argument); it is an st.y_2.
package reflect

interface KProperty<out V> : st.y_2<V>
