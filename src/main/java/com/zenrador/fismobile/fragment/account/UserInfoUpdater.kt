/*
 * Copies incoming user info into the static HomeFragment.userInfo when it is non-null; a null
 * value leaves the previous info in place.
 */
package com.zenrador.fismobile.fragment.account

import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.repository.model.user.ShortUserInfo

object UserInfoUpdater : Function1<ShortUserInfo?, Unit> {
    override operator fun invoke(shortUserInfo: ShortUserInfo?) {
        if (shortUserInfo != null) {
            // Stores a newly constructed ShortUserInfo built from each field, not the received
            // instance itself.
            HomeFragment.userInfo = ShortUserInfo(
                shortUserInfo.employeeId,
                shortUserInfo.employerId,
                shortUserInfo.innoPartnerIds,
                shortUserInfo.participantAccessRights,
                shortUserInfo.tpaId,
                shortUserInfo.userId,
                shortUserInfo.smartAccountId,
                shortUserInfo.investmentSolutionStates,
            )
        }
    }
}
