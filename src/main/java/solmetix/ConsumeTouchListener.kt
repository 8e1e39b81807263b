package solmetix

/** A screen that swallows touches on its content while it is busy (a page loading, nothing shown yet). */
interface ConsumeTouchListener {
    fun shouldConsumeTouch(): Boolean
}
