package com.quaderel.domain.inbox

/**
 * Delivery state of an inbox message. [code] is what the database stores, so the codes of
 * existing constants must not change.
 */
enum class InboxMessageState(val code: Int) {
    /** Sent to the backend, no answer yet. */
    PENDING(0),

    /** Delivered and stored by the backend. */
    SENT(1),

    /** Sending failed; the message can be sent again. */
    NOT_SENT(2)
}
