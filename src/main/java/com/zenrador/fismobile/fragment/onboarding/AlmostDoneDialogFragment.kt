/*
 * Shows the last onboarding step as a dialog: it marks the AlmostDone step as started on the
 * shared onboarding view model and lets the user close the flow with either button. The view
 * binding lives only between onCreateView and onDestroyView and is given the view model for data
 * binding. The view model's completion result is observed for the view's lifetime: success
 * finishes the onboarding activity, loading shows the base activity's spinner, and errors are only
 * logged.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.lifecycle.ViewModelStoreOwner
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.databinding.OnboardingBinding2 as FragmentOnboardingAlmostDoneBinding
import app.dialog.BaseDialogFragment
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import com.zenrador.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

public class AlmostDoneDialogFragment : BaseDialogFragment() {
    // View model shared with the hosting activity
    val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy value is built on first use without locking, so it should only be read from the
        // main thread; the cast fails if the fragment has no activity or the activity is not a
        // ViewModelStoreOwner.
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Nullable because the binding exists only while the view does, which is why every use below
     * goes through safe calls.
     */
    private var binding: FragmentOnboardingAlmostDoneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentOnboardingAlmostDoneBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the step is reported again if the view is recreated.
        viewModel.start(OnboardingStep.AlmostDone, requireOnboardingActivity(this))

        binding?.skipButton?.let {
            it.setVisible(true)
            it.setOnClickListener {
                // The completion is requested (ClickHandler 22: launchOnboardingFlow)
                app.base.ClickHandler(22, this).onClick(it)
                // Finishes the onboarding activity and then the base activity, each as resolved by
                // its helper from this fragment.
                requireOnboardingActivity(this).finish()
                requireBaseActivityFromFragment(this).finish()
            }
        }

        // Same closing as the skip button, but without the click handler call.
        binding?.nextButton?.setOnClickListener {
            requireOnboardingActivity(this).finish()
            requireBaseActivityFromFragment(this).finish()
        }

        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // they never touch a released binding.
        viewModel.completion
            .observe(
                lifecycleOwner = viewLifecycleOwner,
                onSuccess = {
                    requireBaseActivityFromFragment(this)
                    requireOnboardingActivity(this).finish()
                },
                onLoading = requireBaseActivityFromFragment(this)::showSpinner,
                onError = { exception: ApiException ->
                    logError("Error during completing onboarding: $exception")
                }
            )
    }

    override fun onDestroyView() {
        // Dropping the reference here keeps the destroyed view from being held by the fragment.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
