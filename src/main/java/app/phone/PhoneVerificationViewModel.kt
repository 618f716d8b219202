/*
 * The screen binds formData, and SubmitPhoneBlock reads the number from it when it runs.
 * submitLoader carries the request's state and is reachable under two names that return the same
 * object.
 */
package app.phone

import app.common.ObservableLiveData
import app.provider.NotificationsProvider
import app.provider.search.BaseViewModel
import app.provider.search.ParameterizedObservable

/**
 * Adds a mobile number for text messages: the form the screen binds, and the registration
 * request (submitLoader) that SubmitPhoneBlock runs.
 */
class PhoneVerificationViewModel(val notificationsProvider: NotificationsProvider) : BaseViewModel() {
    /**
     * Starts with an empty form: no number and no consent.
     */
    @JvmField val formData = ObservableLiveData(PhoneVerificationForm())
    @JvmField val submitLoader: ParameterizedObservable<Unit> = createLiveData()

    /** The registration request under the name the message settings screen observes. */
    val registrationState: ParameterizedObservable<Unit> get() = submitLoader
}
