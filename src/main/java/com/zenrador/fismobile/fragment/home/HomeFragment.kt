/*
 * Drives the home screen: it inflates a BottomSheetBinding, fills an account pager and a
 * communications list, and reacts to view-model streams for accounts, user info, messages,
 * onboarding steps, balance alerts and store links. onViewCreated wires the click listeners,
 * registers every observer against viewLifecycleOwner and only then starts the loads, so results
 * reach the views only while the view exists. binding is nulled in onDestroyView, which is why
 * every view access goes through ?. calls. Store-button state lives in companion fields that
 * updateStoreButtons sets and toggleFabMenu reads, so it is shared by all instances and survives
 * view recreation.
 */
package com.zenrador.fismobile.fragment.home

import app.ui.accounts.AccountPagerAdapter
import app.ui.accounts.CommunicationAdapter
import app.analytics.AnalyticsEvents
import app.analytics.CommunicationEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.logging.logError
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import app.databinding.BottomSheetBinding
import app.home.listeners.AccountFlexKeyComparator
import app.home.listeners.DoubleValueComparator
import app.home.listeners.HomeAccountClickListener
import app.home.listeners.HomeNavigationClickListener
import app.home.listeners.HomeSummaryClickListener
import app.home.listeners.HomeTouchListener
import app.camera.FragmentUpdateObserver
import app.communications.ui.CommunicationClickListener
import app.communications.ui.CommunicationDetailsFragmentArgs
import observers.FragmentRefreshObserver
import app.common.CredentialStore
import app.common.setGone as gone
import app.common.UiExtensionsKt.handleCommand
import app.common.handleCommand
import util.invisible
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import util.requireMainActivity
import util.setBalanceTextHtml
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.ui.observe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeFragment : Fragment(), CommunicationClickListener {
    /**
     * Each of these six Lazy values builds its object only on the first .value access, so nothing
     * is resolved until onViewCreated or a getter first touches it.
     */
    private val userViewModel = lazy(LazyViewModelResolver(this))
    private val communicationViewModel = lazy(BiometricFlowResolver(this))
    private val profileState = lazy(LazyResolveFirst(this, FragmentActivityGetterFirst(this)))
    private val loaderHelper = lazy(LazyResolveSecond(this, FragmentActivityGetterSecond(this)))
    private val onboardingViewModel = lazy(LazyResolveThird(this, FragmentActivityGetterThird(this)))
    private val balanceAlertViewModel = lazy(LazyResolveFourth(this, FragmentActivityGetterFourth(this)))

    /**
     * Non-null only between onCreateView and onDestroyView; callers outside that window get null
     * and their ?. chains do nothing.
     */
    @JvmField var binding: BottomSheetBinding? = null

    /**
     * Rebuilds the greeting whenever employeeInfo reports a change; because binding is read
     * through ?., a change that arrives after onDestroyView and before onDestroy leaves the views
     * untouched.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.sheetSummary?.alertsTitle?.text = getGreetingText()
        }
    }

    /**
     * Holds the latest alert that has a balance due, or null when there is none or loading failed;
     * the balance-alert observer is its only writer in this class.
     */
    private val balanceAlertLiveData = lazy { MutableLiveData<BalanceAlert?>() }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addOnPropertyChangedCallback made in onViewCreated, so employeeInfo stops
        // holding a callback that refers to this fragment.
        profileState.value.employeeInfo.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.sheetSummary?.alertsTitle?.text = getGreetingText()
        binding?.sheetSummary?.alertsIconLeft?.setOnClickListener(HomeNavigationClickListener(this, 0))
        binding?.sheetSummary?.alertsIconRight?.setOnClickListener(HomeAccountClickListener(this, 1))
        binding?.sheetSummary?.userAlertsCount?.setOnClickListener(HomeNavigationClickListener(this, 2))


        // The tabs are bound to the pager with auto-refresh off, so they are set up once here
        // rather than rebuilt from later adapter changes.
        getViewPager()?.adapter = AccountPagerAdapter(childFragmentManager)
        binding?.headerView?.tabs?.setupWithViewPager(getViewPager(), false)
        getViewPager()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each page change logs the carousel event and re-evaluates which arrow stays visible
            // for the new position.
            override fun onPageSelected(position: Int) {
                requireBaseActivity().analytics.logEvent(AnalyticsEvents.ACCOUNT_CAROUSEL_SCROLLED)
                updateNavigationArrows()
            }
        })

        binding?.headerView?.icon?.setOnClickListener(HomeSummaryClickListener(this, 1))
        binding?.headerView?.arrow?.setOnClickListener(HomeAccountClickListener(this, 2))
        // The count title starts at "0" before any messages arrive.
        binding?.sheetFirst?.title?.text = "0"
        binding?.sheetFirst?.resultList?.adapter = CommunicationAdapter(requireContext(), getCommunicationViewModel(), this)
        getCommunicationViewModel().messages.observe(viewLifecycleOwner, FragmentUpdateObserver(5, this))
        // If the divider drawable cannot be loaded, the list gets no divider decoration at all.
        ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.also { did ->
            binding?.sheetFirst?.resultList?.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply { setDrawable(did) })
        }
        binding?.sheetFirst?.footer?.setOnClickListener(HomeSummaryClickListener(this, 2))
        binding?.headerView?.title?.setOnClickListener(HomeAccountClickListener(this, 3))
        binding?.sheetSecond?.actionButton?.setOnClickListener(HomeNavigationClickListener(this, 3))

        // Loading the employee here feeds employeeInfo, which the greeting callback registered
        // further down reacts to.
        loaderHelper.value.loadEmployee()
        getUserViewModel().accounts.observe(
            viewLifecycleOwner,
            onSuccess = {
                val accounts = it ?: emptyList()
                if (accounts.isNotEmpty()) {
                    // Keeps every other page alive, e.g. 4 accounts give a limit of 3, so swiping
                    // never recreates account pages.
                    getViewPager()?.offscreenPageLimit = accounts.size - 1
                    binding?.headerView?.title?.show()

                }

                (getViewPager()?.adapter as? AccountPagerAdapter)?.apply {
                    // The final order puts all other accounts first, then FSA, then HSA. The
                    // remaining accounts are grouped by balance, the groups are ordered by
                    // DoubleValueComparator, each group is ordered by AccountFlexKeyComparator,
                    // and the groups are flattened back into one list.
                    val hsaAccounts = accounts.filter { account -> account.isHSA }
                    val fsaAccounts = accounts.filter { account -> account.isFSA }
                    val otherAccountItems = (accounts - hsaAccounts - fsaAccounts).groupBy { account ->
                        account.balance
                    }.toSortedMap(DoubleValueComparator<Double>()).values.map { it.sortedWith(AccountFlexKeyComparator<Any>()) }.flatten()

                    // accountItems is replaced as a whole and the adapter is told all data
                    // changed, so the pager rebuilds its pages from the new list.
                    accountItems = otherAccountItems + (fsaAccounts + hsaAccounts)
                    notifyDataSetChanged()
                }
                updateNavigationArrows()

                binding?.headerView?.tabsContainer?.show()
                if (!getOnboardingViewModel().hasSteps) {
                    getOnboardingViewModel().refresh()
                }
                userInfo?.apply {
                    updateStoreButtons(innoPartnerIds)
                }
            },
            showSpinner = ShowSpinnerRefFirst(requireBaseActivity()),
            hideSpinner = HideSpinnerRefFirst(requireBaseActivity()),
            onError = { e ->
                requireBaseActivity().showApiError(e, AccountsLoadErrorHandler(this))
                logError("Error while loading accounts: $e")
            }
        )
        // Stores the user info in the companion field that the accounts success path reads for the
        // store buttons.
        getUserViewModel().userInfo.observe(
            viewLifecycleOwner,
            onSuccess = { userInfo = it },
            onError = { e ->
                logError("Error in login: $e")
            }
        )
        getCommunicationViewModel().messages.observe(viewLifecycleOwner, FragmentRefreshObserver(7, this))
        getCommunicationViewModel().communicationItems.observe(viewLifecycleOwner, onError = { e ->
            requireBaseActivity().showApiError(e, null)
            logError("Error loading opportunities: $e")
        })
        getCommunicationViewModel().opportunityTypes.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (it != null) {
                    // handleCommand runs only for a non-null value; null results are ignored.
                    handleCommand(it)
                }
            },
            showSpinner = ShowSpinnerRefSecond(requireBaseActivity()),
            hideSpinner = HideSpinnerRefSecond(requireBaseActivity())
        )
        // When steps remain, they are handed to ActivityOnboarding under the "steps" extra;
        // otherwise, and also when loading fails, the rate-us check runs instead.
        getOnboardingViewModel().stepsFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (getOnboardingViewModel().remainingSteps.isNotEmpty()) {
                    startActivity(
                        Intent(
                            requireBaseActivity(),
                            ActivityOnboarding::class.java
                        ).putExtras(
                            bundleOf(
                                "steps" to getOnboardingViewModel().remainingSteps
                            )
                        )
                    )
                } else {
                    showRateUsDialog(this)
                }
            },
            onError = { e ->
                logError("Error during loading onboarding remaining steps: $e")
                showRateUsDialog(this)
            }
        )
        balanceAlertViewModel.value.balanceAlerts.observe(
            viewLifecycleOwner,
            onSuccess = { alert ->
                if (alert?.hasBalanceDue() == true) {
                    binding?.sheetSecond?.containerLayout?.show()
                    binding?.sheetSecond?.titleView?.setBalanceTextHtml(alert.ineligibleChargeBalanceMessage)
                    binding?.sheetSecond?.titleView?.movementMethod = LinkMovementMethod.getInstance()
                    getBalanceAlertLiveData().value = alert
                } else {
                    getBalanceAlertLiveData().value = null
                }
            },
            onError = { e ->
                getBalanceAlertLiveData().value = null
                logError("Error during loading balance alert: $e")
            }
        )
        // Registered after all observers so the greeting follows later changes to employeeInfo;
        // the matching removal is in onDestroy.
        profileState.value.employeeInfo.addOnPropertyChangedCallback(propertyChangedCallback)
        // Both loads start only after their observers exist above.
        getCommunicationViewModel().loadCommunications()
        balanceAlertViewModel.value.loadBalanceAlerts()

        binding?.sheetFooter?.rightContainer?.setOnClickListener(HomeSummaryClickListener(this, 0))
        binding?.sheetFooter?.leftIcon?.setOnClickListener(HomeAccountClickListener(this, 0))
        binding?.sheetFooter?.rightIcon?.setOnClickListener(HomeNavigationClickListener(this, 1))
        // The backdrop that hosts the store shortcuts routes its touches to HomeTouchListener.
        binding?.backdropFrame?.setOnTouchListener(HomeTouchListener(this))
        // Observed with viewLifecycleOwner, so this observer lives until the view is destroyed.
        getUserViewModel().fsaStoreRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                getUserViewModel().fsaStoreUrl?.let { url ->
                    requireMainActivity().showExternalLinkDialog(
                        "https://$url",
                        getString(R.string.No), getString(R.string.Yes)
                    )
                }
            },
            showSpinner = ShowSpinnerRefThird(requireBaseActivity()),
            hideSpinner = HideSpinnerRefThird(requireBaseActivity()),
            onError = { e ->
                requireBaseActivity().showApiError(e, null)
                logError("Error during loading fsa store: $e")
            }
        )
        // Same flow as the FSA request, but it reads hsaStoreUrl and is bound to the HSA spinner
        // callbacks.
        getUserViewModel().hsaStoreRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                getUserViewModel().hsaStoreUrl?.let { url ->
                    requireMainActivity().showExternalLinkDialog(
                        "https://$url",
                        getString(R.string.No), getString(R.string.Yes)
                    )
                }
            },
            showSpinner = ShowSpinnerRefFourth(requireBaseActivity()),
            hideSpinner = HideSpinnerRefFourth(requireBaseActivity()),
            onError = { e ->
                requireBaseActivity().showApiError(e, null)
                logError("Error during loading fsa store: $e")
            }
        )
    }

    fun getUserViewModel() = userViewModel.value
    fun getViewPager() = binding?.headerView?.pager
    /**
     * Returns the lazily created holder for the current balance alert.
     */
    fun getBalanceAlertLiveData(): MutableLiveData<BalanceAlert?> = balanceAlertLiveData.value

    fun getCommunicationViewModel() = communicationViewModel.value
    fun getOnboardingViewModel() = onboardingViewModel.value

    /**
     * Builds the greeting from the clock in the time zone stored under ORIGINAL_DEVICE_TIMEZONE,
     * falling back to America/New_York when none is stored.
     */
    fun getGreetingText(): String {
        val now: Date = Calendar.getInstance().time
        val timeZone: String = CredentialStore.preferences.getString("ORIGINAL_DEVICE_TIMEZONE", null) ?: "America/New_York"

        // Current time as an HHmm number, e.g. 1430
        val time = SimpleDateFormat("HHmm", Locale.US).apply {
            // Locale.US keeps the digits ASCII so parseInt can read them; leading zeros vanish,
            // e.g. 09:05 formats as "0905" and parses to 905.
            this.timeZone = TimeZone.getTimeZone(timeZone)
        }.format(now).run {
            Integer.parseInt(this)
        }
        return getString(
            R.string.greeting_text_fmt, getString(
                when {
                    // 905 falls in 300 until 1160 and gives the morning text. A value such as 130
                    // (01:30) lands in 0 until 260 and gives the evening text. Any value outside
                    // all three ranges falls to the afternoon string in the else branch. The
                    // chosen part and the employee name fill greeting_text_fmt.
                    time in 300 until 1160 -> R.string.greeting_text_morning
                    time in 1200 until 1660 -> R.string.greeting_text_afternoon
                    time in 1700 until 2360 || time in 0 until 260 -> R.string.greeting_text_evening
                    else -> R.string.greeting_text_afternoon
                }
            ),
            profileState.value.employeeName.value
        )
    }

    override fun onCommunicationClick(item: CommunicationItem) {
        // The message is marked through updateMessage before the open event is logged with its
        // request key and subject; after that the details screen is opened with the item passed as
        // navigation arguments.
        getCommunicationViewModel().updateMessage(item, true)
        requireBaseActivity().analytics.logEvent(
            AnalyticsEvents.MESSAGE_OPENED,
            CommunicationEvent(item.communicationRequestKey, item.subject)
        )
        navigateTo(
            R.id.message_fragment,
            CommunicationDetailsFragmentArgs(item).toBundle()
        )
    }

    // Partner ids "005" and "006" decide which store shortcuts the backdrop offers
    private fun updateStoreButtons(innoPartnerIds: List<String>) {
        val viewModel = getUserViewModel()
        // The buttons can only appear when there is at least one partner id and at least one store
        // is enabled; every other path falls through to hiding the backdrop and removing its
        // focus.
        if (innoPartnerIds.isNotEmpty() && (viewModel.fsaStoreEnabled || viewModel.hsaStoreEnabled)) {
            val hasPartner005 = innoPartnerIds.contains("005")
            val hasPartner006 = innoPartnerIds.contains("006")
            val showButtons = when {
                // With only 005, single-store HSA mode is chosen (fsaStoreShown false, fabOpen
                // false), but only if the HSA store is enabled.
                hasPartner005 && !hasPartner006 -> if (viewModel.hsaStoreEnabled) {
                    fsaStoreShown = false
                    fabOpen = false
                    true
                } else {
                    false
                }
                // With only 006, single-store FSA mode is chosen, but only if the FSA store is
                // enabled.
                hasPartner006 && !hasPartner005 -> if (viewModel.fsaStoreEnabled) {
                    fsaStoreShown = true
                    fabOpen = false
                    true
                } else {
                    false
                }
                // With both ids, one enabled store gives single-store mode for that store, and
                // both enabled give the two-store menu collapsed (fabOpen true, fabExpanded
                // false). This branch always shows the buttons.
                hasPartner005 && hasPartner006 -> {
                    if (viewModel.fsaStoreEnabled && !viewModel.hsaStoreEnabled) {
                        fsaStoreShown = true
                        fabOpen = false
                    } else if (viewModel.hsaStoreEnabled && !viewModel.fsaStoreEnabled) {
                        fsaStoreShown = false
                        fabOpen = false
                    } else if (viewModel.fsaStoreEnabled && viewModel.hsaStoreEnabled) {
                        fabOpen = true
                        fabExpanded = false
                    }
                    true
                }
                else -> true
            }
            if (showButtons) {
                binding?.backdropFrame?.show()
                enableFabFocus()
                return
            }
        }
        binding?.backdropFrame?.gone()
        disableFabFocus()
    }

    /**
     * Turns off focus on the backdrop frame; enableFabFocus is its counterpart and the two are
     * called as the store buttons are shown or hidden.
     */
    fun disableFabFocus() {
        binding?.backdropFrame?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    /**
     * Sets both footer icons; it runs after every toggle in two-store mode.
     */
    fun setFabIcons() {
        binding?.sheetFooter?.rightIcon?.setImageResource(R.drawable.ic_hsa_store_white)
        binding?.sheetFooter?.leftIcon?.setImageResource(R.drawable.ic_fsa_trans_white_circle)
    }

    fun enableFabFocus() {
        binding?.backdropFrame?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

    }

    /**
     * In two-store mode, each call switches between expanded and collapsed. Collapsing plays the
     * close animation and hides both containers, and only when both were visible. Expanding plays
     * the open animation and shows the left container at the bottom and the center one at the end.
     */
    fun toggleFabMenu() {
        if (fabOpen) {
            if (fabExpanded) {
                if (binding?.sheetFooter?.leftContainer?.isVisible == true && binding?.sheetFooter?.centerContainer?.isVisible == true) {
                    if (fabOpen) {
                        AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_close)
                            .apply {
                                binding?.sheetFooter?.centerContainer?.startAnimation(this)
                                binding?.sheetFooter?.leftContainer?.startAnimation(this)
                            }

                        binding?.sheetFooter?.leftContainer?.invisible()
                        binding?.sheetFooter?.centerContainer?.invisible()
                    } else if (fsaStoreShown) {
                        binding?.sheetFooter?.centerContainer?.invisible()
                    } else {
                        binding?.sheetFooter?.leftContainer?.invisible()
                    }
                    disableFabFocus()
                }
                fabExpanded = false
            } else {
                AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_open).apply {
                    binding?.sheetFooter?.centerContainer?.startAnimation(this)
                    binding?.sheetFooter?.leftContainer?.startAnimation(this)
                }

                binding?.sheetFooter?.leftContainer?.show()
                binding?.sheetFooter?.centerContainer?.show()

                binding?.sheetFooter?.leftContainer?.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.BOTTOM })
                binding?.sheetFooter?.centerContainer?.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.END })
                fabExpanded = true
            }
            // After any tap the two-store menu stays in use; the expanded flag follows the
            // branch that ran above.
            fabOpen = true
            setFabIcons()
            return
        }


        // In single-store mode, only one container is used: the center one for FSA and the left
        // one otherwise. A visible container is hidden and backdrop focus is dropped.
        if (fsaStoreShown) {
            if (binding?.sheetFooter?.centerContainer?.visibility == View.VISIBLE) {
                binding?.sheetFooter?.centerContainer?.invisible()
            } else if (!fabVisibilityToggled || binding?.sheetFooter?.centerContainer?.visibility != View.INVISIBLE) {
                return
            } else {
                binding?.backdropFrame?.show()

                binding?.sheetFooter?.leftContainer?.invisible()
                binding?.sheetFooter?.centerContainer?.apply {
                    show()
                    setLayoutParams(
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity =
                                Gravity.TOP
                            // FrameLayout margins are in pixels, so 50 here is not scaled by
                            // screen density.
                            topMargin = 50
                            leftMargin = 50
                        })
                }

                enableFabFocus()
                return
            }
        } else if (binding?.sheetFooter?.leftContainer?.visibility == View.VISIBLE) {
            binding?.sheetFooter?.leftContainer?.invisible()
        } else if (!fabVisibilityToggled || binding?.sheetFooter?.leftContainer?.visibility != View.INVISIBLE) {
            return
        } else {
            binding?.backdropFrame?.show()

            binding?.sheetFooter?.leftContainer?.apply {
                show()
                setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity =
                            Gravity.TOP
                        topMargin = 50
                        leftMargin = 50
                    })
            }

            binding?.sheetFooter?.centerContainer?.invisible()
            enableFabFocus()
            return
        }
        disableFabFocus()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the inflated binding in the field so the other methods can reach the views until
        // onDestroyView clears it.
        return BottomSheetBinding.inflate(inflater).also { binding = it }.root
    }
    /**
     * The left icon shows on any page after the first and the right arrow on any page before the
     * last. For example, with 3 pages at position 2, the icon is visible and the arrow is gone
     * because 2 < 2 is false. A missing adapter counts as 0 pages and hides the arrow.
     */
    fun updateNavigationArrows() = getViewPager()?.run {
        adapter?.count.let { count ->
            currentItem.let { position ->
                binding?.headerView?.icon?.setVisibleOrGone(position > 0)
                binding?.headerView?.arrow?.setVisibleOrGone(position < ((count ?: 0) - 1))
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view tree reachable; later ?.
        // accesses simply do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Re-checks the arrows on return, since the pager position may have changed while the
        // fragment was paused.
        updateNavigationArrows()
    }

    companion object{
        /**
         * These flags hold the store-menu mode for every HomeFragment instance: updateStoreButtons
         * writes them and toggleFabMenu branches on them.
         */
        @JvmField var fabExpanded = false
        @JvmField var fabOpen = false
        @JvmField var fsaStoreShown = false
        @JvmField var fabVisibilityToggled = false
        /** Read (unused) by the home badge observer. */
        const val DEFAULT_FLAG = false
        fun showRateUsDialog(fragment: HomeFragment){
            with(CredentialStore.userPreferences) {
                // The dialog appears only when rating is not completed and LOGIN_COUNT is a
                // multiple of 10, e.g. 10 or 20. A missing count defaults to 1, which gives 1 % 10
                // = 1 and no dialog.
                if (getBoolean("RATE_US_COMPLETED", false) || getInt("LOGIN_COUNT", 1) % 10 != 0) {
                    return
                }
            }

            fragment.requireMainActivity().showOptionsDialog(
                fragment.getString(R.string.rate_us_text_home, fragment.getString(R.string.app_name)),
                fragment.getString(R.string.later), fragment.getString(R.string.No), fragment.getString(R.string.Yes)
            )
        }
        /**
         * Filled by the userInfo observer and read when accounts load; as a companion field it
         * outlives any single fragment view.
         */
        var userInfo: ShortUserInfo? = null
    }
}
