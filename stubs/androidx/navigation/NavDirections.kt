// Navigation 2.4's Kotlin form of androidx.navigation.NavDirections (2.3.5, the served one, declares it in Java): the same two getters, so the directions written with `override val actionId` compile.
package androidx.navigation

import android.os.Bundle

/** An action id and the arguments that go with it, handed to NavController.navigate. */
interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}
