/*
 * Collapses four integer states into two solution kinds and drops the active/inactive distinction,
 * with NONE for anything else.
 */
package com.zenrador.fismobile.repository.model.account

/*
 INACTIVE_DEVENIR = 1
*
* INACTIVE_DRIVE = 2
*
* ACTIVE_DEVENIR = 3
*
* ACTIVE_DRIVE   = 4
*
* */

enum class InvestSolutionState {
    NONE,
    DEVENIR,
    DRIVE;

    companion object {
        private const val INACTIVE_DEVENIR = 1
        private const val ACTIVE_DEVENIR = 3
        private const val INACTIVE_DRIVE = 2
        private const val ACTIVE_DRIVE = 4

        /**
         * Both 1 and 3 give DEVENIR, and both 2 and 4 give DRIVE. Null or any other value, such as
         * 0 or 5, gives NONE.
         */
        fun fromInt(state: Int?): InvestSolutionState {
            return when (state) {
                INACTIVE_DEVENIR -> DEVENIR
                ACTIVE_DEVENIR -> DEVENIR
                INACTIVE_DRIVE -> DRIVE
                ACTIVE_DRIVE -> DRIVE
                else -> NONE
            }
        }
    }
}
