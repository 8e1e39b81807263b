package com.quaderel.domain.pelravan.usecase

private object LoadPelraVanMeetingsFromEventExecuteTrue :
    Function1<Boolean, Any> {
    /**
     * Any Boolean, false included, comes out as true.
     */
    override fun invoke(it: Boolean): Any = true
}
