package com.zenrador.fismobile.repository.model.communications

enum class CommunicationRuleChannel {
    UNKNOWN, EMAIL, SMS, PRINT, BOTH;

    companion object {
        private fun forKey(key: Int?) = when (key) {
            null -> UNKNOWN
            0 -> UNKNOWN
            1 -> EMAIL
            2 -> SMS
            4 -> PRINT
            // Matches any key from 0 to 15 not caught above, e.g. 3 or 5 gives BOTH; 16 or
            // negative keys give UNKNOWN.
            key.and(0xf) -> BOTH
            else -> UNKNOWN
        }

        /**
         * Channel shown in the UI: SMS when the key is SMS or has the SMS bit set, otherwise Email.
         */
        fun uiValue(key: Int?) = when {
            // SMS.ordinal is 2, so any key with bit value 2 set is SMS: 3 gives SMS, 4 gives
            // EMAIL, null gives EMAIL.
            forKey(key) == SMS || ((key ?: 0).and(SMS.ordinal) == SMS.ordinal) -> SMS
            else -> EMAIL
        }
    }
}
