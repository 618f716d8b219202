/*
 * Gives the opportunity screens their own names for calls on the app's classes, and each function
 * or property forwards to one member and keeps no state, so calls can come in any order. Analytics
 * go from the activity's settingsViewModel, typed as EventReporter, to that reporter's tracking
 * methods. The insurance plan event is the only one that builds its payload here: pairs whose
 * value is null are dropped. For example, carrier "C1" with no plan sends only {"Insurance
 * carrier": "C1"}, and when both are null the map is empty. The dialog call passes null as the
 * factory's second argument and hands the index of the tapped button to onClick.
 */
package com.zenrador.fismobile.fragment.opportunities

import androidx.lifecycle.LifecycleOwner
import app.accountactivity.ProfileMapper
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEventSender
import app.analytics.ControlChangeEvent
import app.analytics.ControlInputEvent
import app.analytics.EventReporter
import app.analytics.OpportunityEvent
import app.base.BaseBindingActivity
import app.common.LoadableRequest
import app.dialog.AlertDialogFragment
import app.location.AccessRightChecker
import app.parallel.FeatureFlag
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/*
 * Calls the opportunity screens make under names of their own, over what the app's classes hold.
 */

/**
 * LoadableRequest.observe under the callback names the withdrawal account screen uses: the data,
 * the start of a load (spinner shown), its end (spinner hidden) and a failed call.
 */
fun <T> LoadableRequest<T>.observe(owner: LifecycleOwner, onData: ((data: T) -> Unit)? = null, onInProgress: (() -> Unit)? = null,
                                   onNotInProgress: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) =
    observe(owner, onData, onInProgress, onNotInProgress, onError)


/** The reporter of analytics events (the activity's settingsViewModel), under the names the screens read. */
val BaseBindingActivity<*>.analyticsService: EventReporter get() = settingsViewModel

/**
 * Returns the same object as analyticsService, and both read settingsViewModel again on each call.
 */
fun BaseBindingActivity<*>.getSettingsViewModel(): EventReporter = settingsViewModel

/** An input event with its params. */
fun EventReporter.logEvent(name: ControlInputEvent, data: AnalyticsEventParams) = trackParametersOnly(name, data)

/** The opportunities' count and score, with the event that reports them. */
fun EventReporter.report(event: ControlChangeEvent, params: OpportunityEvent) = trackOpportunityScore(event, params)

/** The insurance carrier and plan the participant confirmed. */
class InsurancePlanParams(@JvmField val carrierName: String?, @JvmField val planName: String?) : AnalyticsEventParams()

/** Sends the confirmed carrier and plan; names that are null are left out. */
@Suppress("UNCHECKED_CAST")
fun EventReporter.track(event: ControlChangeEvent, params: InsurancePlanParams) =
    tracker.trackEvent(
        event, params, AnalyticsEventSender(this, params, event) as (Map<String, String>) -> Unit,
        listOf("Insurance carrier" to params.carrierName, "Insurance plan" to params.planName)
            .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    )

/** Whether the participant's feature flag (access right) is on. */
fun AccessRightChecker.isFeatureFlagEnabled(flag: FeatureFlag) = hasAccessRight(flag)

/** Whether the saved bank account still waits for its validation. */
val ProfileUser.isDirectDepositValidationRequired: Boolean get() = ProfileMapper.isDirectDepositValidationRequired(this)


/** A message dialog with the given buttons; [onClick] gets the index of the button tapped. */
fun AlertDialogFragment.Factory.create(message: String?, buttons: Array<String>, onClick: ((Int) -> Unit)?) =
    create(message, null, buttons, onActionClicked = onClick)

