/*
 * Shows the onboarding greeting as a dialog bound to the OnboardingViewModel that the hosting
 * activity shares. When its view is created it clears the model's current step, sets the skip
 * button to finish the activity and the next button to a click handler, and observes
 * completeOnboarding. While that is in progress the spinner shows; when it completes the activity
 * finishes, and on failure the error is logged. The binding exists only from onCreateView to
 * onDestroyView.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.common.requireActivityFromFragment
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.logging.logError
import app.databinding.OnboardingSkipBinding2 as FragmentOnboardingGreetingBinding
import app.dialog.BaseDialogFragment
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnboardingGreetingFragment : BaseDialogFragment() {

    // Shared with the hosting activity so all onboarding screens use the same view model
    val onboardingViewModel: OnboardingViewModel by sharedViewModel(null, { activity as ViewModelStoreOwner })

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and the listeners below reach it only through safe calls.
     */
    private var binding: FragmentOnboardingGreetingBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BackPressDialog(this, requireBaseActivityFromFragment(), theme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingGreetingBinding.inflate(inflater, container, false)
            .apply { viewModel = onboardingViewModel }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingViewModel.currentStep = null

        binding?.skipButton?.apply {
            setVisible(true)
            // Skipping finishes the whole hosting activity rather than moving on to a step.
            setOnClickListener { requireBaseActivityFromFragment().finish() }
        }

        binding?.nextButton?.setOnClickListener {
            app.base.ClickHandler(23, this).onClick(it)
        }

        // Observed with viewLifecycleOwner, so the observer is removed with the view rather than
        // with the fragment.
        onboardingViewModel.completeOnboarding.observe(
            viewLifecycleOwner,
            onInProgress = requireBaseActivityFromFragment()::showSpinner,
            onCompleted = {
                requireBaseActivityFromFragment()
                requireActivityFromFragment().finish()
            },
            onFailed = { logError("Error during completing onboarding: $it") }
        )
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
