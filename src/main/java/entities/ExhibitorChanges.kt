package entities

import bravano.Exhibitor
import com.quaderel.data.database.model.bravano.ExhibitorAttachment
import com.quaderel.data.database.model.bravano.ExhibitorContactPerson
import com.quaderel.data.database.model.bravano.ExhibitorContactUser

/**
 * The exhibitors of a component with their contact persons, contact users and files, as fetched,
 * ready to be stored together (bravano.ExhibitorChildrenCleaner). The REST mapper builds it as
 * BravanoDBInsertModel; the storage's steps take it as exhibitordata.ExhibitorChanges.
 */
data class ExhibitorChanges(
    @JvmField val bravano: List<Exhibitor>,
    @JvmField val contactPersons: List<ExhibitorContactPerson>,
    @JvmField val contactUsers: List<ExhibitorContactUser>,
    @JvmField val attachments: List<ExhibitorAttachment>
)
