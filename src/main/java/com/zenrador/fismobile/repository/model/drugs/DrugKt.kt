/*
 * Converts between the repository Drug and the API's ApiDrug in both directions. Each field passes
 * straight across under its capitalised name with no defaulting or checks, so nulls stay null. A
 * field added to Drug needs a line in both functions.
 */
@file:JvmName("DrugKt")

package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiDrug

fun Drug.toApiDrug() = ApiDrug(
    Ndc = ndc,
    DrugName = drugName,
    Mony = mony,
    Type = type,
    PackageSize = packageSize,
    Gpi = gpi,
    ProductName = productName,
    Otc = otc,
    Ingredient = ingredient,
    EquivalentNdc = equivalentNdc,
    Strength = strength
)

fun ApiDrug.toDrug() = Drug(
    ndc = Ndc,
    drugName = DrugName,
    mony = Mony,
    type = Type,
    packageSize = PackageSize,
    gpi = Gpi,
    productName = ProductName,
    otc = Otc,
    ingredient = Ingredient,
    equivalentNdc = EquivalentNdc,
    strength = Strength
)
