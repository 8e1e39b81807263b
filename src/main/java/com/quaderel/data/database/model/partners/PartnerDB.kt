package com.quaderel.data.database.model.partners

/** The stored partner row ([app.partner.model.PartnerDB]) under the name the partners storage's steps use. */
typealias PartnerDB = app.partner.model.PartnerDB
