/*
 * Maps integer frequency codes to constants; fromInt returns ALL for a null code or an unmatched
 * one such as 3.
 */
package com.zenrador.fismobile.repository.model.payment

enum class FrequencyType(val code: Int) {
	ALL(-1),
	NONE(0),
	DAILY(1),
	WEEKLY(2),
	BIMONTHLY(4),
	MONTHLY(8),
	QUARTERLY(16),
	YEARLY(32),
	SEMIMONTHLY(64),
	BIWEEKLY(128),
	ONCE(256);

	companion object {
		fun fromInt(code: Int?): FrequencyType = values().firstOrNull {
			if (code != null) {
				it.code == code
			} else false
		} ?: ALL
	}
}
