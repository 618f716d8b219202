/*
 * Gives the generic summary binding's views the names of the sign-up confirmation layout's ids;
 * each getter reads the binding's view again on every access and holds nothing. The question and
 * answer pairs don't follow slot order: question1Container is titleContainer while answer1Text is
 * firstValueText. Check this table before moving any view in the layout.
 */
package com.zenrador.fismobile.fragment.signup

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.databinding.SummaryBinding
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView

/* The views of fragment_sign_up_confirmation under their layout ids (see SignUpConfirmationBinding's slots). */
internal val SummaryBinding.loginInfoContainer: View get() = loadingBar
internal val SummaryBinding.emailText: TextView get() = titleText
internal val SummaryBinding.usernameText: TextView get() = footerText
internal val SummaryBinding.question1Container: VerticalLabeledContainerView get() = titleContainer
internal val SummaryBinding.answer1Text: TextView get() = firstValueText
internal val SummaryBinding.question2Container: VerticalLabeledContainerView get() = secondValueContainer
internal val SummaryBinding.answer2Text: TextView get() = thirdValueText
internal val SummaryBinding.question3Container: VerticalLabeledContainerView get() = thirdValueContainer
internal val SummaryBinding.answer3Text: TextView get() = fourthValueText
/**
 * The first value container holds question 4, and its answer is in secondValueText.
 */
internal val SummaryBinding.question4Container: VerticalLabeledContainerView get() = firstValueContainer
internal val SummaryBinding.answer4Text: TextView get() = secondValueText
internal val SummaryBinding.confirmButton: Button get() = actionButton

/** Whether the analysis asks for the security challenge first. */
internal val com.zenrador.fismobile.repository.model.user.AnalyzeResponse.isChallengeNeeded: Boolean get() = isChallengeNeeded()
