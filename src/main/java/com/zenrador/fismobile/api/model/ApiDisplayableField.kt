/*
 * Pairs original and alternative field names with nullable integer display options and
 * specifications.
 */
package com.zenrador.fismobile.api.model

data class ApiDisplayableField
(
		val AlternativeFieldName:String?,
		val DisplayOptions:Int?,
		val DisplaySpecifications:Int?,
		val OriginalFieldName:String?
)
