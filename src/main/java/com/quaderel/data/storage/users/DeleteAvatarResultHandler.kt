/*
 * Turns the Unit result of an avatar deletion into a success flag that is always true.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda

internal object DeleteAvatarResultHandler : Lambda<Boolean>(1), (Unit) -> Boolean {

    override operator fun invoke(item: Unit): Boolean = true
}
