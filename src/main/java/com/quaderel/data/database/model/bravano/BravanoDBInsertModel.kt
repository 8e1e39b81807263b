package com.quaderel.data.database.model.bravano

/** The fetched exhibitors with their relations, ready to be stored together: [entities.ExhibitorChanges]. */
typealias BravanoDBInsertModel = entities.ExhibitorChanges
