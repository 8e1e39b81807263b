package com.quaderel.data.storage.jalvetec

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1

internal class JalveTecStorageObserveAudioVisualCategories : FunctionReferenceImpl(
    1, DataModelMapper.INSTANCE, DataModelMapper::class.java, "toDomainAudioVisualCategories",
    "toDomainAudioVisualCategories(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {

    /**
     * The argument must be a List; any other type fails the cast.
     */
    override fun invoke(categories: Any?): Any? =
        DataModelMapper.toDomainAudioVisualCategories(categories as List<*>)

}
