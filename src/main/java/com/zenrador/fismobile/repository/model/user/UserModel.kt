/*
 * Converts an API user-info response into a ShortUserInfo. Four ID strings are URL-decoded as
 * UTF-8, absent lists become empty and absent access rights become 0. Investment states missing
 * either an account ID or a state are dropped.
 */
package com.zenrador.fismobile.repository.model.user

import com.zenrador.fismobile.api.model.ApiUserInfoResponse
import java.net.URLDecoder

/**
 * URLDecoder turns '+' into a space and throws IllegalArgumentException on a malformed percent
 * escape, so one bad ID fails the whole conversion.
 */
fun ApiUserInfoResponse.toShortUserInfo(): ShortUserInfo =
  ShortUserInfo(
    employeeId = URLDecoder.decode(EmployeeId, Charsets.UTF_8.displayName()),
    employerId = URLDecoder.decode(EmployerId, Charsets.UTF_8.displayName()),
    innoPartnerIds = InnoPartnerIds ?: emptyList(),
    participantAccessRights = ParticipantAccessRights ?: 0,
    tpaId = URLDecoder.decode(TpaId, Charsets.UTF_8.displayName()),
    userId = URLDecoder.decode(UserId, Charsets.UTF_8.displayName()),
    smartAccountId = SmartAccountId,
    investmentSolutionStates = InvestmentSolutionStates?.let { listState ->
      listState.filter {
        (it.FlexAcctId != null) && (it.InvestSolutionState != null)
      }.map {
        InvestmentSolutionState(
          flexAcctId = it.FlexAcctId ?: "",
          investSolutionState = it.InvestSolutionState ?: -1,
        )
      }
    } ?: emptyList(),
  )
