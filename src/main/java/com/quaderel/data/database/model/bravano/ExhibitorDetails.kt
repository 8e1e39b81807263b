package com.quaderel.data.database.model.bravano

/**
 * An exhibitor with its relations as one query loads them: contact persons, contact users, attachments and
 * the interactive-map locations where it stands.
 */
data class ExhibitorDetails(
    @JvmField val exhibitor: bravano.Exhibitor?,
    @JvmField val contactPersons: List<ExhibitorContactPerson>,
    @JvmField val contactUsers: List<ExhibitorContactUser>,
    @JvmField val attachments: List<ExhibitorAttachment>,
    @JvmField val locations: List<app.interactivemap.db.InteractiveMapLocationDB>
)
