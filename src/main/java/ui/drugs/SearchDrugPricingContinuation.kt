package ui.drugs

suspend fun DrugsViewModel.searchDrugPricingContinuation(): Any? {
    val ndc = selectedDrug.get()?.ndc ?: ""
    val equivalentNdc = selectedDrug.get()?.equivalentNdc
    val zipCode = searchQueryFlow.value ?: ""
    // The equivalent NDC is appended only when present, e.g. "111,222" or just "111"; a missing
    // drug sends an empty NDC.
    val ndcList = listOfNotNull(ndc, equivalentNdc).joinToString(",")
    val quantity = (selectedDrug.get()?.packageSize ?: 1.0).toInt()

    return drugsProvider.searchDrugPrices(
        ndc = ndcList,
        zipCode = zipCode,
        quantity = quantity,
        page = 1,
        pageSize = 100
    )
}
