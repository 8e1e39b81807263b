package w1

import params.EventParamsBuilder

/** Makes the builders of in-app links: z() starts an empty path. */
object q_2 {
    @JvmStatic
    fun z(): EventParamsBuilder = EventParamsBuilder()
}
