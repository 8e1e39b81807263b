package com.quaderel.data.storage.banner

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1

internal class BannerStorageGetBannersFromEvent : FunctionReferenceImpl(
    1, DataModelMapper.INSTANCE, DataModelMapper::class.java, "toDomainBanners",
    "toDomainBanners(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {

    override fun invoke(banners: Any?): Any? =
        DataModelMapper.toDomainBanners(banners as List<*>)

}
