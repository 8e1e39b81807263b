// Stand-in for kotlin.reflect.KProperty under the name descriptors.PropertyRef (a delegate's property argument); it is an st.y_2.
package descriptors

interface PropertyRef<out V> : st.y_2<V>
