/*
 * Collects free-text feedback, keeps its length within limits read from integer resources, and
 * sends it through the feedback view model. onCreateView must run before onViewCreated, because it
 * fills the two notNull limits that the labels and the text watcher read. Each edit recolors the
 * hint and label and toggles the submit button. A click sends the field's text. The observed
 * result tracks an analytics event and shows a dialog whose OK button uses FeedbackClearListener.
 * The binding exists only between onCreateView and onDestroyView, so every use goes through
 * binding?.
 */
package com.zenrador.fismobile.fragment.information

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.fbas.fismobile.R
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.databinding.InputFormBinding
import app.fragment.ErrorMessages
import feedback.FeedbackClearListener
import sendgrid.SendGridViewModel as FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.properties.Delegates

class FeedbackFragment : Fragment() {
    var binding: InputFormBinding? = null
    val viewModel: FeedbackViewModel by lazy { getViewModel(FeedbackViewModel::class, null, null) }

    /**
     * Reading either limit before onCreateView sets it makes the notNull delegate throw
     * IllegalStateException.
     */
    private var maxChars by Delegates.notNull<Int>()
    private var minChars by Delegates.notNull<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        maxChars = resources.getInteger(R.integer.feedback_max_chars)
        minChars = resources.getInteger(R.integer.feedback_min_chars)
        return InputFormBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.hint?.text = getString(R.string.feedback_validation_min).format(minChars)
        binding?.label?.text = getString(R.string.feedback_validation_max).format(maxChars)

        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as length 0. For example, with limits 10 and 500, 9
                // characters turn the hint red and disable submit. From 10 to 500 characters both
                // turn green and submit is enabled. At 501 the label turns red and submit is
                // disabled again.
                val length = (editable ?: SpannableStringBuilder()).length
                val greenColor = ContextCompat.getColor(requireContext(), R.color.green)
                val redColor = ContextCompat.getColor(requireContext(), R.color.error_red)
                binding?.hint?.setTextColor(if (length >= minChars) greenColor else redColor)
                binding?.label?.setTextColor(if (length <= maxChars) greenColor else redColor)
                binding?.submitButton?.isEnabled = length in minChars..maxChars
            }
        })

        binding?.submitButton?.setOnClickListener {
            viewModel.sendFeedback(binding?.inputField?.text.toString())
        }

        // The observer takes four handlers: a success handler, the activity's spinner show and
        // hide methods, and an error handler.
        viewModel.sendRequest.observe(
            viewLifecycleOwner,
            {
                EventReporter.trackDefaultParameters(
                    requireBaseActivity().settingsViewModel,
                    AnalyticsEvents.FEEDBACK_SENT
                )
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(getString(R.string.feedback_send_success))
                    .setPositiveButton(R.string.ok, FeedbackClearListener(this@FeedbackFragment))
                    .show()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                // The message that ErrorMessages.appendError builds from the error is logged.
                logError(ErrorMessages.appendError(requireBaseActivity(), it, null, "Error sending feedback: ", it))
            }
        )
    }

    override fun onDestroyView() {
        // Dropping the binding keeps no reference to the destroyed view, so later callbacks hit
        // the null-safe calls and do nothing.
        binding = null
        super.onDestroyView()
    }
}
