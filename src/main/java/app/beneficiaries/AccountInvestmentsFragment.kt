/*
 * Shows an account's investment portfolio as a ring-shaped pie chart with one labelled row per
 * holding, and loads the pending transfers of the account's flex account. The account is read from
 * the fragment arguments, and three view models are resolved lazily through Koin: a loading
 * counter scoped to the activity, an investment model built with the account, and a
 * fragment-scoped transfer model. The investment load starts in onCreate, and its observer in
 * onViewCreated draws the chart and rows while switching between the spinner and the content.
 * Pending transfers load on the first scroll past the end of the content, on the secondary button,
 * or at once for accounts with hasDevenir.
 */
package app.beneficiaries

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import account.ui.AccountInfoRow
import app.account.viewmodel.InvestmentViewModel
import app.account.viewmodel.LoadingCounterViewModel
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.beneficiaries.setVisible
import app.databinding.PieChartBinding
import app.fragment.ErrorMessages
import app.transfer.AutoTransferViewModel
import app.transfer.amountText
import app.transfer.loadFlexAccount
import app.transfer.requestDevenirSsoContracts
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import app.account.viewmodel.load
import app.account.viewmodel.loadInvestmentDetails
import app.ui.observe
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.logging.logDebug
import app.logging.logError

class AccountInvestmentsFragment : Fragment() {

    /**
     * Read from the arguments under "ACCOUNT_KEY"; the !! throws if the fragment was created
     * without it.
     */
    val accountLazy: Lazy<Account> =
        lazy(LazyThreadSafetyMode.NONE) {
            requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
        }

    /**
     * Resolved against the hosting activity's view model store, so the instance lives at activity
     * scope rather than fragment scope.
     */
    private val activityViewModelLazy: Lazy<LoadingCounterViewModel> =
        lazy {
            getSharedViewModel(LoadingCounterViewModel::class, null, { activity as ViewModelStoreOwner }, null)
        }

    /**
     * Koin builds this with the account as its parameter, so it reads the arguments the first time
     * it is touched.
     */
    private val accountViewModelLazy: Lazy<InvestmentViewModel> =
        lazy {
            getViewModel(InvestmentViewModel::class, null) {
                parametersOf(accountLazy.value)
            }
        }

    private val investmentsViewModelLazy: Lazy<AutoTransferViewModel> =
        lazy {
            getViewModel(AutoTransferViewModel::class, null, null)
        }

    /**
     * Set only between onCreateView and onDestroyView; every view access goes through safe calls,
     * so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: PieChartBinding? = null
    /**
     * Absolute sum of the pending transfers' totalDepositAmount; for example, amounts of -150.0
     * and -50.0 give 200.0.
     */
    var totalDeposits: Double? = 0.0
    /**
     * Makes the scroll listener start the transfer load only once per fragment instance.
     */
    private var isLoaded = false

    /** Set once the user scrolled to the bottom, which is reported once. */
    var bottomReached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here rather than in onViewCreated, so the load runs once per fragment and not
        // again each time the view is recreated.
        accountViewModelLazy.value.let {
            it.investmentDetails.load(it.viewModelScope, it.loadInvestmentDetails())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return PieChartBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.chart?.apply {
            // The hole and the transparent circle share the same radius, which turns the pie into
            // a ring. The legend and touch are off because the tinted rows below serve as the key.
            setHoleRadius(70f)
            setTransparentCircleRadius(70f)
            setDescription(null)
            legend.isEnabled = false
            setTouchEnabled(false)
        }

        // Null details are skipped. onStart hides the section and the chart frame behind the
        // loading indicator, and onFinish shows them again.
        accountViewModelLazy.value.investmentDetails.observe(viewLifecycleOwner, { investmentDetails ->
            if (investmentDetails == null) {
                return@observe
            }

            binding?.let { binding ->
                with(binding) {
                    binding.section?.let {
                        emptyText?.text = app.common.FormatUtils.formatCurrency(investmentDetails.portfolioBalance)

                        val colors = it.resources.getIntArray(R.array.investments_chart_color_space)
                        // Keeps the largest holdings by market value; with seven holdings valued
                        // 10 through 70, the slices are 70, 60, 50, 40 and 30.
                        val topInvestments = investmentDetails.investments
                            .sortedByDescending { investment -> investment.marketValue }
                            .take(app.beneficiaries.AccountInvestmentsFragment.Companion.TOP_INVESTMENTS_COUNT)

                        val entries = ArrayList<PieEntry>()
                        val chartColors = ArrayList<Int>()

                        // The sum covers every investment, not only the top ones, and decides
                        // whether the chart gets real slices.
                        val portfolioTotal = investmentDetails.investments.sumByDouble { it.marketValue }

                        if (portfolioTotal > 0) {
                            topInvestments.forEachIndexed { index, investment ->
                                entries += PieEntry(investment.marketValue.toFloat())
                                // Colours cycle through the palette by index; with four colours,
                                // index 5 uses colors[1].
                                chartColors += colors[index % colors.size]
                            }
                        } else {
                            // When the total is zero or below, including an empty list, one slice
                            // of weight 1 in the first palette colour draws a full placeholder
                            // ring.
                            entries += PieEntry(1f)
                            chartColors += colors[0]
                        }

                        // The labelled receiver is needed because the local binding parameter
                        // shadows the fragment field here.
                        this@AccountInvestmentsFragment.binding?.chart?.apply {
                            setData(
                                PieData(
                                    PieDataSet(entries, null).apply {
                                        setDrawValues(false)
                                        setDrawIcons(false)
                                        setColors(chartColors)
                                        sliceSpace = 0f
                                    }
                                )
                            )
                            invalidate()
                        }

                        // Each row is tinted with the same index-based colour as its slice, so the
                        // rows line up with the chart's top entries.
                        investmentDetails.investments.forEachIndexed { index, account ->
                            it.addView(
                                AccountInfoRow(
                                    it.context,
                                    DisplayableField(
                                        label = account.name,
                                        value = app.common.FormatUtils.formatCurrency(account.marketValue),
                                        drawableLabelId = R.drawable.chart_thumb,
                                        drawableTint = colors[index % colors.size]
                                    )
                                )
                            )
                        }
                    }
                }
            }
        },
        onStart = {
            binding?.loadingIndicator?.let {
                it.visibility = View.VISIBLE
                it.isAnimating = true
                it.animatedDrawable?.start()
            }
            listOfNotNull(binding?.section, binding?.chartFrame).forEach { it.setGone() }
        }, onFinish = {
            binding?.loadingIndicator?.setGone()
            listOfNotNull(binding?.section, binding?.chartFrame).forEach { it.setVisible() }
        },
        onError = {
            logError(ErrorMessages.appendError(requireBaseActivityFromFragment, it, null, "Error loading investment details: ", it))
        })

        binding?.scrollView?.setOnScrollChangeListener {  v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // Load pending transfers once, when scrolled past the end of the content
            if (!isLoaded &&  (scrollY > (v!!.getChildAt(v.childCount - 1).measuredHeight - v.height)) ) {
                isLoaded = true
                investmentsViewModelLazy.value.let {
                    it.pendingTransfers.load(it.viewModelScope, it.loadFlexAccount(accountLazy.value.flexAccountId))
                }
                // The list is revealed at the moment its load starts.
                binding?.pieRecyclerView?.visibility = View.VISIBLE
            }
        }

        // The emitted value is used as a URL and opened in ActivityWebView under the "URL" extra.
        // The loading state goes to the activity-scoped counter.
        investmentsViewModelLazy.value.amountText.observe(
            viewLifecycleOwner,
            onSuccess = {
                val i = Intent(context, ActivityWebView::class.java)
                i.putExtra("URL", it)
                startActivity(i)
            },
            onStart = activityViewModelLazy.value::startLoading,
            onFinish = activityViewModelLazy.value::finishLoading,
            onError = { logDebug(ErrorMessages.appendError(requireBaseActivityFromFragment, it, null, "Error while loading devenir sso url: ", it)) }
        )


        investmentsViewModelLazy.value.pendingTransfers.observe(
            viewLifecycleOwner,
            onSuccess = transferStatus@{
                // An empty or null result hides the footer and leaves the previous adapter in
                // place.
                if (it.isNullOrEmpty()) {
                    binding?.footer?.setGone()
                    return@transferStatus
                }
                // The !! throws if any transfer has no totalDepositAmount.
                totalDeposits = abs(it.sumByDouble { trans -> trans.totalDepositAmount!! })
                binding?.footer?.setVisible()

                // Each result installs a new adapter rather than updating the existing one.
                binding?.pieRecyclerView?.adapter =
                    PendingTransferAdapter(requireBaseActivityFromFragment, it)

            },
            onStart = requireBaseActivityFromFragment::showSpinner,
            onFinish = requireBaseActivityFromFragment::hideSpinner,
            onError = { requireBaseActivityFromFragment.showApiError(it, null) }
        )

        accountLazy.value.apply {
            // Only accounts with hasDevenir get the buttons container and the immediate transfer
            // load below.
            takeIf { hasDevenir }?.let {

                // The top margin is the graph height plus the standard margin, which places the
                // buttons under the chart; for example, 200 px plus 16 px gives 216 px.
                val dim = resources.getDimensionPixelSize(R.dimen.account_graph_height)
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, dim + resources.getDimensionPixelSize(R.dimen.margin), 0, 0)
                }
                binding?.buttonsContainer?.layoutParams = params
                binding?.buttonsContainer?.setVisible()

                binding?.primaryButton?.setOnClickListener {
                    // The result of this request arrives through the amountText observer
                    // registered above.
                    investmentsViewModelLazy.value.requestDevenirSsoContracts()
                }

                // Reloads the pending transfers and reveals the list, then passes the click to
                // ClickHandler together with this fragment.
                binding?.secondaryButton?.setOnClickListener {
                    investmentsViewModelLazy.value.let {
                        it.pendingTransfers.load(it.viewModelScope, it.loadFlexAccount(accountLazy.value.flexAccountId))
                    }
                    binding?.pieRecyclerView?.visibility = View.VISIBLE
                    app.base.ClickHandler(7, this@AccountInvestmentsFragment).onClick(it)
                }

                // Starts the transfer load without waiting for a scroll, and does not set
                // isLoaded.
                investmentsViewModelLazy.value.let {
                    it.pendingTransfers.load(it.viewModelScope, it.loadFlexAccount(accountLazy.value.flexAccountId))
                }
            }

        }
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment stops holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The number of the largest holdings drawn as chart slices.
         */
        private const val TOP_INVESTMENTS_COUNT = 5
    }
}
