package com.quaderel.domain.settings.editprofile

/** What the country and tag checks make of the typed text (jo.ValidationResult). */
typealias EditProfileDomainModel = jo.ValidationResult
