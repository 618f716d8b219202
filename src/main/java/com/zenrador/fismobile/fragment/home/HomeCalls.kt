/*
 * Each function or property forwards to the member it stands for, so the home screen keeps one
 * vocabulary over the analytics reporter and the employee, notification, repayment and onboarding
 * view models. Loads run in each view model's own viewModelScope and publish into their holders
 * (balanceAlerts, stepsFlow), which the screen observes. The onboarding refresh also updates the
 * view model's steps and isComplete, which hasSteps and remainingSteps read afterwards.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.CommunicationEvent
import app.analytics.ControlInputEvent
import app.analytics.ControlTapEvent
import app.analytics.EventReporter
import app.norvelio.coroutines.LoadBalanceAlertContinuation
import app.norvelio.coroutines.RepaymentViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.provider.search.EmployeeViewModel
import app.provider.search.launch
import onboarding.OnBoardingViewModel
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel

/*
 * The home screen's names for what its view models, its activity and the analytics reporter
 * hold under other names.
 */

fun EventReporter.logEvent(event: ControlInputEvent) = trackDefaultParameters(event)

/** A message opened from the home list, sent with its id. */
fun EventReporter.logEvent(event: ControlTapEvent, params: CommunicationEvent) = trackMessage(event, params)

/** The signed-in employee's state, which the greeting follows. */
val EmployeeViewModel.employeeInfo get() = employeeState

/** The notification center's messages and opportunities (the badge and the home list follow them). */
val NotificationCenterViewModel.messages get() = uiState

/** The load of the messages and opportunities, whose errors the home screen shows. */
val NotificationCenterViewModel.communicationItems get() = dataFlow

/** Where an opened opportunity sends the user (a screen or a dialog). */
val NotificationCenterViewModel.opportunityTypes get() = navigationEvents

fun NotificationCenterViewModel.loadCommunications() = refresh()

/** Loads the user's balance alert (the ineligible charges due) into balanceAlerts. */
fun RepaymentViewModel.loadBalanceAlerts() = balanceAlerts.launch(viewModelScope, LoadBalanceAlertContinuation(this, null))

/** Whether the onboarding steps were loaded already. */
val OnboardingViewModel.hasSteps: Boolean get() = isComplete

/** Loads the onboarding steps the participant has left into stepsFlow (none once onboarding is completed). */
fun OnboardingViewModel.refresh() = stepsFlow.loadInScope(viewModelScope) {
    // A new OnBoardingViewModel is built on every call. steps and isComplete are set only after
    // getOnBoardingSteps returns, so a failed load leaves both as they were.
    OnBoardingViewModel(participantProvider).getOnBoardingSteps().also {
        steps = it
        isComplete = true
    }
}

/** The steps handed to the onboarding activity. */
val OnboardingViewModel.remainingSteps: ArrayList<OnboardingStep> get() = ArrayList(steps)
