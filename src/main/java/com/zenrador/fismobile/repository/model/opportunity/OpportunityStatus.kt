/*
 * Lists the opportunity statuses with their display strings; ACTIVE ("Active") is the only one.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class OpportunityStatus(val status: String) {
    ACTIVE("Active")
}
