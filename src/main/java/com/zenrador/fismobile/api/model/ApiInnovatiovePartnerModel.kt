package com.zenrador.fismobile.api.model

/**
 * The store links of the innovative partner.
 */
data class ApiInnovatiovePartnerModel(val getHsaStoreUrl: String?, val getFsaStoreUrl: String?)
