package com.quaderel.data.storage.jalvetec

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1

internal class JalveTecStorageSearchJalveTecInComponent : FunctionReferenceImpl(
    1, DataModelMapper.INSTANCE, DataModelMapper::class.java, "toDomainJalveTec",
    "toDomainJalveTec(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {

    override fun invoke(jalveTec: Any?): Any? =
        DataModelMapper.toDomainJalveTec(jalveTec as List<*>)

}
