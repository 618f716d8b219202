/*
 * Stores incoming user info in the static HomeFragment.userInfo. A null argument is ignored, so
 * the last non-null value stays in place.
 */
package com.zenrador.fismobile.fragment.home

import com.zenrador.fismobile.repository.model.user.ShortUserInfo

// Keeps a copy of the latest user info in HomeFragment.
object ShortUserInfoCacheUpdater : (ShortUserInfo?) -> Unit {
   override fun invoke(info: ShortUserInfo?) {
       info?.let {
           // A new instance is built instead of storing info itself. Its field values are passed
           // through as they are, not duplicated.
           HomeFragment.userInfo = ShortUserInfo(
               it.employeeId,
               it.employerId,
               it.innoPartnerIds,
               it.participantAccessRights,
               it.tpaId,
               it.userId,
               it.smartAccountId,
               it.investmentSolutionStates
           )
       }
   }

}
