package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.loadConfirmationText(userInfo: UserInfo): String {
    // The text is fetched for the amount held in `amountState` at call time.
    val paymentAmount = amountState.getPaymentAmount()
    val confirmationText = repaymentProvider.repaymentService.confirmationText(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        paymentAmount
    )
    return confirmationText.removePrefix("\"").removeSuffix("\"")
}
