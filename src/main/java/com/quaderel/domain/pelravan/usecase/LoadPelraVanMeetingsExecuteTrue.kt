/*
 * Maps a Unit result to the constant value true.
 */
package com.quaderel.domain.pelravan.usecase

private object LoadPelraVanMeetingsExecuteTrue :
    Function1<Unit, Any> {
    override fun invoke(it: Unit): Any = true
}
