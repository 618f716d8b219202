/*
 * Holds four nullable cost values kept as text, with nothing parsed to numbers.
 */
package com.zenrador.fismobile.api.model

data class ApiCost (
   val Copay:String?,
   val PlanPay:String?,
   val UncPrice:String?,
   val Ndc:String?
)
