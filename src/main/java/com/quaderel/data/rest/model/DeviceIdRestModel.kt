/*
 * Wraps a single device id string in one unannotated value field.
 */
package com.quaderel.data.rest.model

data class DeviceIdRestModel(
	val value: String
)
