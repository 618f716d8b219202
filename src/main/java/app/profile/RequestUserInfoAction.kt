/*
 * Loads user info through the view model for a user id and optional account id.
 */
package app.profile

import profile.TwoFaViewModel

class RequestUserInfoAction(
    private val viewModel: TwoFaViewModel,
    private val userId: String,
    private val accountId: Int?
) {
    suspend operator fun invoke() =
        viewModel.initUserInfo(userId, accountId)
}
