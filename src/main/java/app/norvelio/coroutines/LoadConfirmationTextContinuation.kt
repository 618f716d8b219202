package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo
import ng.n_2

internal suspend fun NorveLioViewModel.loadConfirmationText(userInfo: UserInfo): String {
    // The text is fetched for the amount held in `amountState` at call time.
    val paymentAmount = amountState.getPaymentAmount()
    val confirmationText = repaymentProvider.repaymentService.confirmationText(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        paymentAmount
    )
    return n_2.g0("\"", n_2.f0("\"", confirmationText))
}
