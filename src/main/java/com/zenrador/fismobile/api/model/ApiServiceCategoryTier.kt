/*
 * Holds one tier from a service category's tier list; every field is nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiServiceCategoryTier(

    val TierDesc: String?,
    val TierId: String?,
    val TierKey: Long?,
    val TpaId: String?

)
