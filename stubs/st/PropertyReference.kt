// Stand-in for the Kotlin property reference that st.y_2 names: a real KProperty, seen as st.y_2 (and as its other short names reflect.KProperty, st.KProperty, descriptors.PropertyRef, reflection.PropertyHandle, properties.PropertyDescriptor).
package st

class PropertyReference<out V>(property: kotlin.reflect.KProperty<V>) : y_2<V>, st.KProperty<V>, reflect.KProperty<V>, reflection.PropertyHandle<V>,
    descriptors.PropertyRef<V>, properties.PropertyDescriptor<V>, kotlin.reflect.KProperty<V> by property
