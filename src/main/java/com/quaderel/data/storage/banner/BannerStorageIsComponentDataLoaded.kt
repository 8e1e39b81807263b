/*
 * Returns true when the banner list has at least one element, false when it is empty.
 */
package com.quaderel.data.storage.banner

import kotlin.jvm.internal.Lambda
import mt.Function1

internal object BannerStorageIsComponentDataLoaded : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(banners: Any?): Any? = (banners as List<*>).isNotEmpty()

}
