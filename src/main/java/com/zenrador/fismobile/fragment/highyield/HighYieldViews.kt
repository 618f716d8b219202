/*
 * Every name is a getter that returns a view the binding already holds, so the high yield screen
 * and the binding act on the same objects. The types are narrowed to what the screen needs: the
 * two sections and depositsDrawable are plain Views, while imgVwHsa and txtWdgDeductSlct are
 * ImageViews.
 */
package com.zenrador.fismobile.fragment.highyield

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.databinding.PrescriptionSummaryBinding

// The high yield screen's names for the views of its binding (fragment_high_yield, bound by
// HsaDisclosureBinding): the first action row is the high yield choice, the second the
// traditional one.
val PrescriptionSummaryBinding.btnSubmit: Button get() = primaryButton
val PrescriptionSummaryBinding.checkboxAgree: CheckBox get() = checkBox
val PrescriptionSummaryBinding.yuOnButton: Button get() = cancelButton
val PrescriptionSummaryBinding.yuOffButton: Button get() = summaryButton
val PrescriptionSummaryBinding.agreeSection: View get() = drugContainer
val PrescriptionSummaryBinding.disagreeSection: View get() = summaryContainer
val PrescriptionSummaryBinding.depositsDrawable: View get() = pricingContainer
val PrescriptionSummaryBinding.infoTextView1: TextView get() = text
val PrescriptionSummaryBinding.infoTextViewSection2: TextView get() = status
val PrescriptionSummaryBinding.imgVwHsa: ImageView get() = icon
val PrescriptionSummaryBinding.txtWdgDeductSlct: ImageView get() = statusIcon
