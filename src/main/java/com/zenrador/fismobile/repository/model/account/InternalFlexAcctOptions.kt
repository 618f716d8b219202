/*
 * Maps a single account option to its numeric Long code.
 */
package com.zenrador.fismobile.repository.model.account

enum class InternalFlexAcctOptions(val code: Long) {
    InternalFlexAcctOptionsAutoPayProvider(8);
}
