package com.zenrador.fismobile.activity

import android.os.Bundle
import app.base.BaseBindingActivity
import app.base.NavDestinationListener
import com.fbas.fismobile.R
import app.databinding.OnboardingHeaderBinding as ViewPagerBinding
import androidx.navigation.Navigation.findNavController
import androidx.navigation.NavController
import app.funding.FundingCalcViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

class ActivityOnboarding :
    BaseBindingActivity<ViewPagerBinding>(R.layout.activity_onboarding) {

    private val viewModel by lazy(OnboardingViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap on the image starts the onboarding flow through the view model.
        binding?.image?.setOnClickListener {
            launchOnboardingFlow()
        }
    }

    override fun onBackPressed() {
        // When there is no earlier destination to go up to, back closes the onboarding screen.
        if (!navController.navigateUp()) {
            finish()
        }
    }

    override fun createNavController(): NavController {
        val navController = findNavController(this, R.id.onboarding_content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(2, this))
        return navController
    }

    fun launchOnboardingFlow() {
        viewModel.launchOnboardingFlow()
    }

    /** The onboarding page is skipped: on to the next step. */
    fun jumpToNext() = viewModel.jumpToNext(this)

    /**
     * The funding view model the onboarding pages share through onboarding_graph (the conditions
     * editor's fundingViewModel); onboarding_graph must be on the back stack.
     */
    val fundingCalculatorViewModel: FundingCalcViewModel
        get() = getKoin().getViewModel(ViewModelParameters(FundingCalcViewModel::class, this, null,
            { navController.getBackStackEntry(R.id.onboarding_graph) }))

    /** Back to the flow of steps from a page left without finishing it: on to the next step. */
    fun onMainHubSelect() = jumpToNext()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
