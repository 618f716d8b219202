/*
 * Maps integer codes to claim types; fromInt returns NONE for a null code or an unmatched one such
 * as 5.
 */
package com.zenrador.fismobile.repository.model.payment

enum class RecurringClaimType(val code: Int) {
	NONE(0),
	HSA_ONLINE_PAYMENT(1),
	RECURRING_CLAIM(2);

	companion object {
		fun fromInt(code: Int?): RecurringClaimType = values().firstOrNull { if (code != null) it.code == code else false } ?: NONE
	}
}
