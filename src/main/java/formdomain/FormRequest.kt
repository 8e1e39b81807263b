package formdomain

/** Which stored form the forms storage observes ([id]: the form's id). The form screen builds it as cn.FormRequest. */
open class FormRequest(@JvmField val id: Int) {
    override fun equals(other: Any?): Boolean = other is FormRequest && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String = "${javaClass.simpleName}(id=$id)"
}
