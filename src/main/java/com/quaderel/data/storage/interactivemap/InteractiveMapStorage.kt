package com.quaderel.data.storage.interactivemap

/** The interactive map storage under the name its load callback uses: NorroVikStorage. */
internal typealias InteractiveMapStorage = NorroVikStorage
