// Stand-in for kotlin.reflect.KProperty under the name properties.PropertyDescriptor (a delegate's property argument); it is an st.y_2.
package properties

interface PropertyDescriptor<out V> : st.y_2<V>
