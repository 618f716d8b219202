package com.zenrador.fismobile.fragment.providers

import app.analytics.ControlChangeEvent
import app.analytics.EventReporter
import app.analytics.SearchParams
import app.base.BaseBindingActivity
import app.location.DeviceIdentifiers
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The activity's analytics reporter. */
fun BaseBindingActivity<*>.eventReporter(): EventReporter = settingsViewModel

/** Reports a find care search with its parameters. */
fun EventReporter.trackEvent(event: ControlChangeEvent, params: SearchParams) = trackQuanoTix(event, params)

/** The signed-in user's info. */
fun DeviceIdentifiers.getUser(): UserInfo = userInfo
