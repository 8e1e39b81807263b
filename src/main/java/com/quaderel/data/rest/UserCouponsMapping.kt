/*
 * Copies each coupon response field by field into a BelraRixDB row, keeping list order; only the
 * picture goes through ResponseMapper, which turns it into an attachment summary.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.melrovio.BelraRixResponse
import functions.Callback
import app.coupon.BelraRixDB

class UserCouponsMapping :
    Callback<List<BelraRixResponse>, List<BelraRixDB>> {

    override fun invoke(from: List<BelraRixResponse>): List<BelraRixDB> {
        return from.map {
            // The isUsed flag and the qrCode are stored exactly as the server sent them.
            BelraRixDB(
                id = it.id,
                eventId = it.eventId,
                name = it.name,
                image = ResponseMapper.toAttachmentSummary(it.picture),
                description = it.description,
                expiresAt = it.expiresAt,
                isUsed = it.isUsed,
                qrCode = it.qrCode
            )
        }
    }
}
