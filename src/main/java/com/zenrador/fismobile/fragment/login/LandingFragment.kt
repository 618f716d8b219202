/*
 * Shows an onboarding screen with a three-page carousel that moves forward by itself every five
 * seconds, while the header and body texts follow the selected page, and buttons that navigate to
 * sign-in, sign-up or the install-to-login route. The view binding is created in onCreateView,
 * wired up in onViewCreated and cleared in onDestroyView. Every view access goes through the
 * nullable binding, so callbacks that arrive after the view is gone do nothing. The ticker job is
 * kept in collectJob, cancelled before a new one starts and cancelled again in onPause.
 */
package com.zenrador.fismobile.fragment.login

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import carousel.CarouselPageFragment
import org.threeten.bp.LocalDateTime
import com.fbas.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import app.common.CredentialStore
import app.common.TickerFlow
import app.common.TickerFlowErrorHandler
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.OnboardingPagerBinding
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds
import app.login3.LoginViewModel
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandingFragment: Fragment() {
    private var binding: OnboardingPagerBinding? = null
    /**
     * Resolved lazily through Koin from the hosting activity's scope, so other fragments of that
     * activity get the same LoginViewModel instance.
     */
    val viewModel by sharedViewModel<LoginViewModel>()
    /**
     * Handle to the auto-advance ticker collection; it is null before the ticker starts and after
     * onPause.
     */
    private var collectJob: Job? = null

    /**
     * Supplies three pages, each a new CarouselPageFragment given its index; the page texts are
     * set by the page-change listener, not by the adapter.
     */
    class CarouselAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {
        override fun getCount() = 3
        override fun getItem(position: Int) = CarouselPageFragment().apply {
            this.position = position
        }

        /**
         * Returning null keeps no saved page states, so pages are rebuilt through getItem rather
         * than restored.
         */
        override fun saveState(): Parcelable? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing, container, false)
        return binding?.root
    }

    override fun onPause() {
        // Stops the auto-advance while the fragment is not in the foreground; the ticker is
        // started again only from onViewCreated.
        if (collectJob?.isActive == true) collectJob?.cancel()
        collectJob = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the language code from CredentialStore before the views below are populated.
        requireBaseActivityFromFragment(this).setAppLanguage(requireContext(), CredentialStore.languageCode())

        // Makes the status bar transparent and asks for light icons by turning off the
        // light-status-bar appearance.
        requireActivity().window?.run {
            statusBarColor = Color.TRANSPARENT

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
            } else {
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
            }
        }

        binding?.pager?.adapter = CarouselAdapter(childFragmentManager)
        binding?.pager?.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Both arrays are indexed by page position, so each needs at least three entries;
                // the header array feeds subtitleText and the content array feeds titleText.
                val headers = resources.getStringArray(R.array.landing_header)
                val hints = resources.getStringArray(R.array.landing_content)
                binding?.subtitleText?.text = headers[position]
                binding?.titleText?.text = hints[position]
            }
        })
        // With autoRefresh false, the tabs are built from the adapter once and are not re-synced
        // when the adapter changes.
        binding?.tabLayout?.setupWithViewPager(binding?.pager, false)

        // Runs once the lifecycle is at least CREATED; an earlier job that is still active is
        // cancelled first, so only one ticker moves the pager.
        lifecycleScope.launchWhenCreated {
           if (collectJob?.isActive == true) collectJob?.cancel()

            // advance the carousel to the next page on every tick
            collectJob = TickerFlow(
                initialDelay = 5.seconds,
                delay = 5.seconds
            )
                .catch(TickerFlowErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .map { LocalDateTime.now() }
                .onEach {
                    binding?.pager?.run {
                        // Moves one page forward and wraps around: on the last page, currentItem 2
                        // plus 1 gives 3, and 3 % count (3) gives 0, so the pager scrolls back to
                        // the first page.
                        var currentPosition = currentItem + 1
                        (adapter as CarouselAdapter).run {
                            currentPosition %= count
                        }
                        // Passing true animates the scroll instead of jumping.
                        setCurrentItem(currentPosition, true)
                    }
                }
                .launchIn(lifecycleScope)
        }

        // Skip goes to sign-in and next goes to sign-up, both through the nav controller that
        // hosts this fragment.
        binding?.skipButton?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.sign_in_fragment)
        }
        binding?.nextButton?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.sign_up_fragment)
        }

        (binding?.imageView?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            val appResources = SmartHsaApplication.instance.resources
            // Starts from the app's default status bar height and switches to the platform's
            // status_bar_height dimen when getIdentifier finds it; getIdentifier returns 0 when it
            // does not.
            var additionalTopMargin = appResources.getDimensionPixelSize(R.dimen.status_bar_default_height)
            val resourceId = appResources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0)
                additionalTopMargin = appResources.getDimensionPixelSize(resourceId)
            // Adds the height to the margin already set by the layout, so the image sits below the
            // transparent status bar.
            topMargin += additionalTopMargin
            // Assigning the params back makes the view lay itself out again with the larger
            // margin.
            binding?.imageView?.layoutParams = this
        }
        // INVISIBLE hides the button but keeps its space in the layout, and its click listener
        // stays wired.
        binding?.backButton?.visibility = View.INVISIBLE
        binding?.backButton?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.install_to_login_action)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads the texts from resources after a configuration change; the header and content
        // are reset to the landing_header1 and landing_content1 strings, not to the current page's
        // array entries.
        binding?.skipButton?.text = resources.getString(R.string.landing_login)
        binding?.nextButton?.text = resources.getString(R.string.landing_signup)
        binding?.subtitleText?.text = resources.getString(R.string.landing_header1)
        binding?.titleText?.text = resources.getString(R.string.landing_content1)
        binding?.backButton?.text = resources.getString(R.string.change_language)
    }

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy; any later callback then sees a null binding and
        // does nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val INITIAL_PAGE = 0
    }
}
