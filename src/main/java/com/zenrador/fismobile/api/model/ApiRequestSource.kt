/*
 * Lists request sources, each bound to a fixed integer value from 1 to 3, independent of ordinal.
 */
package com.zenrador.fismobile.api.model

enum class ApiRequestSource(val value: Int) {
    WCA(1),
    WCP(2),
    WCM(3)
}
