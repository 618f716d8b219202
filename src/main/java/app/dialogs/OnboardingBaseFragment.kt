package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.requireActivityFromFragment
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.requireOnboardingActivity
import app.logging.logError
import com.zenrador.fismobile.activity.ActivityOnboarding
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base for onboarding pages; it only wires the view when the host is ActivityOnboarding.
 */
open class OnboardingBaseFragment : Fragment() {

    /**
     * Scoped to the activity so every page shares one OnboardingViewModel.
     */
    val onboardingViewModel: OnboardingViewModel by sharedViewModel(null, { activity as ViewModelStoreOwner })

    /** The shared onboarding view model (the property), as the profile's withdrawal account step calls it. */
    fun onboardingViewModel(): OnboardingViewModel = onboardingViewModel

    /** The page's step is skipped: on to the next step of the flow, or its end. */
    fun onSkip() = onboardingViewModel.goToNextStep(requireOnboardingActivity())

    open fun setupViews() = Unit
    open fun onViewReady() = Unit

    /** Pages whose step ends on a view model's result observe it here (onboarding only). */
    open fun observeStepCompletion() = Unit

    fun isOnboardingActivity() = activity is ActivityOnboarding

    /** isOnboardingActivity() as a property, as the profile steps read it. */
    @get:JvmName("onboardingActivityShown")
    val isOnboardingActivity: Boolean get() = isOnboardingActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isOnboardingActivity()) {
            onboardingViewModel.completeOnboarding.observe(
                viewLifecycleOwner,
                onInProgress = requireBaseActivityFromFragment()::showSpinner,
                onCompleted = {
                    requireBaseActivityFromFragment()
                    requireActivityFromFragment().finish()
                },
                onFailed = { logError("Error during completing onboarding: $it") }
            )

            // Subclasses build their views first, then get onViewReady; neither hook runs outside
            // ActivityOnboarding.
            setupViews()
            onViewReady()
            observeStepCompletion()
        }
    }
}
