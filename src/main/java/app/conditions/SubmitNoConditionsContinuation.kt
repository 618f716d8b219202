package app.conditions

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * userInfo is unused; the conditions are replaced with an empty list.
 */
suspend fun ChronicConditionsSelectorViewModel.submitNoConditions(
    userInfo: UserInfo
) {
    this.conditionProvider.updateConditions(listOf())
}
