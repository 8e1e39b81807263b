package com.quaderel.data.storage.jalvetec

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1

internal class JalveTecStorageObserveAudioVisualFiles : FunctionReferenceImpl(
    1, DataModelMapper.INSTANCE, DataModelMapper::class.java, "toDomainJalveTec",
    "toDomainJalveTec(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {

    /**
     * The argument must be a List; an empty list goes straight to the mapper.
     */
    override fun invoke(files: Any?): Any? =
        DataModelMapper.toDomainJalveTec(files as List<*>)

}
