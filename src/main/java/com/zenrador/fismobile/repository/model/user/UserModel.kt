package com.zenrador.fismobile.repository.model.user

import com.zenrador.fismobile.api.model.ApiUserInfoResponse
import java.net.URLDecoder

/**
 * Identifiers arrive URL-encoded and are decoded here; a missing list becomes empty and missing
 * rights become 0.
 */
fun ApiUserInfoResponse.toShortUserInfo(): ShortUserInfo =
  ShortUserInfo(
    clientId = URLDecoder.decode(employeeId, Charsets.UTF_8.displayName()),
    employerId = URLDecoder.decode(employerId, Charsets.UTF_8.displayName()),
    innoPartnerIds = innoPartnerIds ?: emptyList(),
    applicationRights = participantAccessRights ?: 0,
    tpaId = URLDecoder.decode(tpaId, Charsets.UTF_8.displayName()),
    userId = URLDecoder.decode(userId, Charsets.UTF_8.displayName()),
    smartAccountId = smartAccountId,
    investmentSolutionStates = investmentSolutionStates?.let { listState ->
      listState.filter {
        (it.flexAcctId != null) && (it.investSolutionState != null)
      }.map {
        // The filter above already dropped entries missing either field, so the "" and -1
        // fallbacks never take effect.
        InvestmentSolutionState(
          flexAcctId = it.flexAcctId ?: "",
          investSolutionState = it.investSolutionState ?: -1,
        )
      }
    } ?: emptyList(),
  )
