/*
 * Keeps one stored filter group. The constructor's isMultiChoice, isRequired and isQuestionVisible
 * land in the column fields multiChoice, required and questionVisible. Equality and hashing
 * compare all eight fields through columns().
 */
package com.quaderel.data.database.model.meetings

/** One stored business-matching filter group (`meeting_filter_groups`): a question with its tags. */
class FilterGroupModel(
    id: Int,
    eventId: Int,
    name: String,
    order: Int,
    isMultiChoice: Boolean,
    isRequired: Boolean,
    question: String,
    isQuestionVisible: Boolean
) {
    @JvmField val id: Int = id
    @JvmField val eventId: Int = eventId
    @JvmField val name: String = name
    @JvmField val order: Int = order
    @JvmField val multiChoice: Boolean = isMultiChoice
    @JvmField val required: Boolean = isRequired
    @JvmField val question: String = question
    @JvmField val questionVisible: Boolean = isQuestionVisible

    /**
     * Both equals and hashCode use this one order, so equal groups always hash alike.
     */
    private fun columns(): List<Any?> = listOf(id, eventId, name, order, multiChoice, required, question, questionVisible)

    override fun equals(other: Any?): Boolean = other is FilterGroupModel && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    /**
     * Leaves out the flags and the question text.
     */
    override fun toString(): String = "FilterGroupModel(id=$id, eventId=$eventId, name=$name, order=$order)"
}
