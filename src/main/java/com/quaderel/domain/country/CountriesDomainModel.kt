package com.quaderel.domain.country

/** The countries offered on the profile form (name to country code): the action that shows them. */
typealias CountriesDomainModel = editprofile.ShowCountriesAction
