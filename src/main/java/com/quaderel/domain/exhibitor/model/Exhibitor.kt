package com.quaderel.domain.exhibitor.model

/** [bravano.Exhibitor] under the name the exhibitors screen imports. */
typealias Exhibitor = bravano.Exhibitor
