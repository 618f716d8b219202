@file:JvmName("DrugKt")

package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiDrug

/**
 * Field-for-field copy with no conversion; null values pass through unchanged in both directions.
 */
fun Drug.toApiDrug() = ApiDrug(
    ndc = ndc,
    drugName = drugName,
    mony = mony,
    type = type,
    packageSize = packageSize,
    gpi = gpi,
    productName = productName,
    otc = otc,
    ingredient = ingredient,
    equivalentNdc = equivalentNdc,
    strength = strength
)

fun ApiDrug.toDrug() = Drug(
    ndc = ndc,
    drugName = drugName,
    mony = mony,
    type = type,
    packageSize = packageSize,
    gpi = gpi,
    productName = productName,
    otc = otc,
    ingredient = ingredient,
    equivalentNdc = equivalentNdc,
    strength = strength
)
