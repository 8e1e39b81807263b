package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

/**
 * To the details of a contact person ([person]), titled [toolbarTitle] (the name of the partner or
 * exhibitor they stand for): ContactPersonFragmentArgs reads these keys.
 */
data class ActionGlobalPersonDetails(
    val person: IPerson,
    val toolbarTitle: String
) : c1.v_2 {

    /** The contact list's click callback hands the tapped person on untyped. */
    constructor(person: Any, toolbarTitle: String) : this(person as IPerson, toolbarTitle)

    override val actionId: Int = R.id.action_global_contactPersonFragment

    /** The action id under the short name of c1.v_2 (the Java screens' navigate takes that type). */
    override fun a(): Int = actionId

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("contact_person", person as Serializable)
            putString("toolbar_title", toolbarTitle)
        }
}
