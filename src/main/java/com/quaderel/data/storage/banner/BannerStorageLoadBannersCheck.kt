/*
 * Returns true for any input, null included, without inspecting it.
 */
package com.quaderel.data.storage.banner

import kotlin.jvm.internal.Lambda
import mt.Function1

internal object BannerStorageLoadBannersCheck : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(banners: Any?): Any? = true

}
