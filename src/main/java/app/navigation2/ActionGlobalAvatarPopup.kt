/*
 * Describes a navigation action to the avatar popup that carries only a person. Each read of
 * arguments builds a new Bundle holding the person under the key "person", and equals and hashCode
 * depend on that person alone.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import c1.v_2
import java.io.Serializable

class ActionGlobalAvatarPopup(
    val person: IPerson
) : v_2 {
    override val actionId: Int = R.id.action_global_avatarPopup

    override fun a(): Int = actionId

    override val arguments: Bundle get() {
        val result = Bundle()
        // Chosen by the declared IPerson type rather than the runtime object: Parcelable first,
        // then Serializable, otherwise reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(IPerson::class.java)) {
            result.putParcelable("person", this.person as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IPerson::class.java)) {
            result.putSerializable("person", this.person as Serializable)
        } else {
            throw UnsupportedOperationException(IPerson::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalAvatarPopup) return false
        if (this.person != other.person) return false
        return true
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the person's hash.
        var result = person.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalAvatarPopup(person=${this.person})"
    }
}
