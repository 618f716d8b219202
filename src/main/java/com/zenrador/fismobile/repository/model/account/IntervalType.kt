/*
 * Names interval lengths with Int codes.
 */
package com.zenrador.fismobile.repository.model.account

enum class IntervalType(val type: Int) {
    None(0),
    Month(1),
    Year(2),
    Quarter(3);

    companion object {
        /**
         * Scans the values in turn, and any unmatched code (e.g. 7) falls back to None rather than
         * throwing.
         */
        fun valueOf(value: Int): IntervalType {
            IntervalType.values().forEach {
                if (it.type == value)
                    return it
            }
            return None
        }
    }
}
