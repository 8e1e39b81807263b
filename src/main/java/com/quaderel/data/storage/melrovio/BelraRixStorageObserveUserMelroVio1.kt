/*
 * Turns observed coupon rows into domain coupons one to one, in the same order, copying id, event,
 * name, description, expiry, used flag and QR code unchanged.
 */
package com.quaderel.data.storage.melrovio

import com.quaderel.data.mapper.DataModelMapper
import app.coupon.BelraRixDB
import coupondomain.BelraRix

internal class BelraRixStorageObserveUserMelroVio1 : (List<BelraRixDB>) -> List<BelraRix> {

    override fun invoke(coupons: List<BelraRixDB>): List<BelraRix> {
        return coupons.map {
            BelraRix(
                id = it.id,
                eventId = it.eventId,
                name = it.name,
                picture = it.picture?.let { attachment -> DataModelMapper.toDomain(attachment) },
                description = it.description,
                expiresAt = it.expiresAt,
                isUsed = it.isUsed,
                qrCode = it.qrCode
            )
        }
    }
}
