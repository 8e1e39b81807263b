package forms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.kongresmeblarstwa.R

/** From the forms list to filling in the form [formId] (FormResponseFragmentArgs: component, form_id). */
data class NavigateToForm(
    val formId: Int,
    val component: ComponentDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_formsFragment_to_formResponseFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putInt("form_id", formId)
        }
}

/** From the forms list to a sent form's result (FormResultDialogFragmentArgs: component, event_colors, form). */
data class NavigateToFormDetail(
    val component: ComponentDomainModel,
    val eventColors: EventColorsDomainModel,
    val form: FormDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_formsFragment_to_formResultDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putSerializable("event_colors", eventColors)
            putSerializable("form", form)
        }
}
