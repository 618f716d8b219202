/*
 * Maps integer origin codes to named transaction origins, with NONE as the fallback.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class HsaTransactionOriginCode(
    val code: Int
) {
    NONE(0),
    POS_CARD_SWIPE(1),
    POS_KEYED_IN(2),
    POS_PHONED_IN(3),
    POS_MBI_SUBMITTED(4),
    MANUAL_SCREEN(50),
    MANUAL_EFT(51),
    MANUAL_AGENT(52),
    PARTICIPANT_MANUAL_SCREEN(53),
    PARTICIPANT_MOBILE_SCREEN(54),
    HZ_DIRECT(55),
    E_CLAIM_MANAGER_MANUAL(56),
    E_CLAIM_MANAGER_TPS(57),
    WEB_SERVICE_CLAIM(58);

    companion object {
        /**
         * Linear search over all constants; null or unlisted codes such as 5 or 99 return NONE,
         * which cannot be told apart from code 0.
         */
        fun fromInt(code: Int?): HsaTransactionOriginCode {
            return values().find { e ->
                e.code == code
            } ?: NONE
        }
    }
}
