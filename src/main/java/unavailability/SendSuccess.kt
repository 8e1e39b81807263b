/*
 * A single shared SendState value, so every send result of this kind is one object, comparable by
 * identity.
 */
package unavailability

object SendSuccess : SendState()
