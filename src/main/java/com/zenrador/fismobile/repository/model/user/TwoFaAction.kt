/*
 * Seven two-factor action values, ranging from NONE through RESTRICT and BLOCK.
 */
package com.zenrador.fismobile.repository.model.user

enum class TwoFaAction {
    NONE,
    SMS,
    EMAIL,
    BOTH,
    ANY,
    RESTRICT,
    BLOCK;

}
