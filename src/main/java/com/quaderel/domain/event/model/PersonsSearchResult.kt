package com.quaderel.domain.event.model

import com.quaderel.domain.user.UserDomainModel

/** One page of people found by a search (attendees, friends). The REST mapper names them people. */
class PersonsSearchResult(people: List<UserDomainModel>) {
    val persons: List<UserDomainModel> = people

    override fun equals(other: Any?): Boolean = other is PersonsSearchResult && persons == other.persons

    override fun hashCode(): Int = persons.hashCode()

    override fun toString(): String = "PersonsSearchResult(persons=$persons)"
}
