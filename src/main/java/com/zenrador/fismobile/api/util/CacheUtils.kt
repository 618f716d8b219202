/*
 * Holds string constants: the HTTP method names PUT, POST and DELETE, and REST paths that serve as
 * cache keys. Most paths start with "ServiceProvider/services/" and end with a slash. A few start
 * with "mobile/participants/current/" or "longtermsavings/", and some of those have no trailing
 * slash.
 */
package com.zenrador.fismobile.api.util

/**
 * Request-type
 */
const val CACHE_REQUEST_METHOD_PUT = "PUT"
/**
 * There is no GET constant; only these three method names are defined.
 */
const val CACHE_REQUEST_METHOD_POST = "POST"
const val CACHE_REQUEST_METHOD_DELETE = "DELETE"

/**
 * Rest api paths used as cache keys
 */
const val CACHE_PRESCRIPTIONS_URL = "mobile/participants/current/prescriptions"
/**
 * This is the same text as CACHE_PRESCRIPTIONS_URL plus a trailing slash, so an exact string
 * compare treats the two as different keys.
 */
const val CACHE_PARTICIPANTS_PRESCRIPTIONS_URL = "mobile/participants/current/prescriptions/"
const val CACHE_ADD_DEPENDENT_URL = "ServiceProvider/services/participant/dependent/adddependent/"
const val CACHE_BENEFICIARIES_URL = "ServiceProvider/services/enrollment/beneficiaries/"
const val CACHE_BENEFICIARY_URL = "ServiceProvider/services/enrollment/beneficiary/"
const val CACHE_COMMUNICATIONS_MOBILE_URL = "ServiceProvider/services/participant/communications/mobile/"
const val CACHE_COMMUNICATIONS_URL = "ServiceProvider/services/communications/"
const val CACHE_CANCEL_PAYMENT_URL = "ServiceProvider/services/participant/transactions/cancelpayment/"
/**
 * This string is a prefix of CACHE_ADD_DEPENDENT_URL, so a startsWith check against it also
 * matches the add-dependent path.
 */
const val CACHE_DEPENDENT_URL = "ServiceProvider/services/participant/dependent/"
const val CACHE_EMPLOYEE_URL = "ServiceProvider/services/participant/employee/"
const val CACHE_HSA_BANK_ACCOUNTS_URL = "ServiceProvider/services/participant/hsa/bankaccounts/"
const val CACHE_HSA_CONTRIBUTIONS_URL = "ServiceProvider/services/participant/hsa/contributions/"
const val CACHE_HSA_ACCOUNT_SUMMARY_URL = "ServiceProvider/services/participant/accounts/hsasummary/"
const val CACHE_HSA_TAX_FORMS_DELIVERY_OPTION_URL = "ServiceProvider/services/documents/HSASyreVo/deliveryOption/"
const val CACHE_HSA_STATEMENTS_DELIVERY_OPTION_URL = "ServiceProvider/services/documents/HSAStatements/deliveryOption/"
const val CACHE_ACCOUNT_SUMMARY_URL = "ServiceProvider/services/participant/accounts/summary/"
const val CACHE_REPAYMENT_SUBMIT_URL = "ServiceProvider/services/repayment/submit/"
const val CACHE_REPAYMENT_REPAY_URL = "ServiceProvider/services/repayment/repay/"
const val CACHE_CURRENT_INSURANCE_URL = "mobile/participants/current/insurance"
const val CACHE_CURRENT_PHARMACY_URL = "mobile/participants/current/pharmacy"
const val CACHE_CURRENT_OPPORTUNITIES_URL = "mobile/participants/current/opportunities/"

/**
 * This path has neither the "ServiceProvider/" prefix nor a trailing slash.
 */
const val CACHE_CALCULATOR_EXECUTE_URL = "longtermsavings/calculator/execute"
