/*
 * Contract for detail sections, each exposing its title as an Int.
 */
package com.zenrador.fismobile.repository.model.accountactivity

interface DetailsSection {
    val title: Int
}
