// Library class under the name transition.ViewTransition: AndroidX Transition's AutoTransition (fade out, move and resize, fade in).
package transition

typealias ViewTransition = androidx.transition.AutoTransition
