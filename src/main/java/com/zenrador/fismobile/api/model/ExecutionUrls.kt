/*
 * Holds the required execute link and four optional links, each nullable.
 */
package com.zenrador.fismobile.api.model

data class ExecutionUrls (
    val execute: String,
    val executed: String?,
    val participantDetails: String?,
    val participantContributions: String?,
    val participantInsurance: String?)
