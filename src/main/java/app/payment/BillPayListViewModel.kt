/*
 * Loads the current user's scheduled future payments and cancels one of them, exposing each
 * outcome through its own observable data holder. Both requests run in viewModelScope through
 * loadInScopeWithUser, whose lambda receives the user info that supplies the identifiers.
 * selectedPayment is plain state that only callers set and read.
 */
package app.payment

import app.account.PaymentsRepository
import app.provider.search.BaseViewModel
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException
import retrofit2.awaitResponse

class BillPayListViewModel(private val paymentsRepository: PaymentsRepository) :
    BaseViewModel() {

    val futurePayments = createLiveData<List<FutureRecurringPayment>>()

    val cancelResult = createLiveData<Unit>()

    var selectedPayment: FutureRecurringPayment? = null

    fun getPayments() {
        futurePayments.loadInScopeWithUser(viewModelScope) { info ->
            paymentsRepository.scheduledPayments(info)
        }
    }

    fun cancelPayment(payment: FutureRecurringPayment) {
        // A null taskScheduleKey skips the request, so cancelResult is not updated. Otherwise the
        // response is awaited, and a non-success status is thrown as HttpException rather than
        // returned.
        payment.taskScheduleKey?.toInt()?.let { key ->
            cancelResult.loadInScopeWithUser(viewModelScope) { info ->
                paymentsRepository.paymentService.cancelPayment(
                    pan = info.pan,
                    tpaId = info.tpaId,
                    employerId = info.employerId,
                    participantId = info.employeeId,
                    taskScheduleKey = key
                ).awaitResponse().also { if (!it.isSuccessful) throw HttpException(it) }
            }
        }
    }
}
