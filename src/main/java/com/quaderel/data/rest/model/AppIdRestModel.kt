/*
 * Wraps a single app id string in one unannotated value field.
 */
package com.quaderel.data.rest.model

data class AppIdRestModel(
	val value: String
)
