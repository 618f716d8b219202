/*
 * Two modes, ADD and EDIT, that callers can branch on.
 */
package com.zenrador.fismobile.fragment.zenvilio

enum class CreationMode {

    ADD, EDIT
}
