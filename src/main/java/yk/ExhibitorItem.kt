package yk

/** A post of a session's discussion (com.quaderel.domain.agenda.SessionPostDomainModel) under the name the post list uses. */
typealias ExhibitorItem = com.quaderel.domain.agenda.SessionPostDomainModel
