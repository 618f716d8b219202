/*
 * Two item states; FutureRecurringPayment parcels them by constant name.
 */
package com.zenrador.fismobile.repository.model.payment

enum class ViewBillPayItemStatus { SCHEDULED, FAILED }
