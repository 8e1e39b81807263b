package com.quaderel.data.database.model.bravano

import bravano.Exhibitor

/** The exhibitors of a component with their contact persons, contact users and files, as fetched, ready to be stored together. */
data class BravanoDBInsertModel(
    @JvmField val bravano: List<Exhibitor>,
    @JvmField val contactPersons: List<ExhibitorContactPerson>,
    @JvmField val contactUsers: List<ExhibitorContactUser>,
    @JvmField val attachments: List<ExhibitorAttachment>
)
