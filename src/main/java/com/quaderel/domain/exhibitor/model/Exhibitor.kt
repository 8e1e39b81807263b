package com.quaderel.domain.exhibitor.model

/** The exhibitor as the exhibitor store follows it ([com.quaderel.domain.bravano.model.ExhibitorDomainModel]), under the name the exhibitors screen imports. */
typealias Exhibitor = com.quaderel.domain.bravano.model.ExhibitorDomainModel
