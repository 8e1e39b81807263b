package com.quaderel.domain.bravano.model

/** [bravano.Exhibitor] under the name the interactive map's navigation step imports. */
typealias Exhibitor = bravano.Exhibitor
