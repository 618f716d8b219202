/*
 * Shows an account's primary and contingent beneficiaries and keeps a shared view model's state
 * holder in step with them. The account comes from the fragment arguments. On view creation the
 * fragment binds the layout, attaches a BeneficiariesAdapter and starts a load through the view
 * model, whose streams for primary, contingent, account, dependent and delete results feed the
 * observers here. Those observers record counts and presence flags, copy loaded entries into the
 * oldBeneficiaries snapshot and pass lists to the adapter, then set stateHolder fields and call
 * notifyPropertyChanged so the bound layout refreshes. Click listeners and the static helpers call
 * back into this fragment to mask the account number, open the add screen or reload.
 */
package app.beneficiaries

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.viewmodel.ViewBeneficiariesViewModel
import app.listener.FragmentScrollChangeListener
import app.common.UiExtensionsKt.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.FormatUtils
import app.databinding.AccountDetailsBinding4
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.toOldViewBeneficiaries
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewBeneficiariesFragment : Fragment() {
    companion object {
        const val NO_VALUE = 0

        /** The add screens as the Java dialog callbacks open them. */
        @JvmStatic
        fun openAddPrimaryBeneficiary(fragment: ViewBeneficiariesFragment) = fragment.openAddPrimaryBeneficiary()

        /**
         * Same Java-facing entry point as above, for the contingent add screen.
         */
        @JvmStatic
        fun openAddContingentBeneficiary(fragment: ViewBeneficiariesFragment) = fragment.openAddContingentBeneficiary()
    }

    /**
     * All three flags are fixed at true: showAddButton goes straight to setAccountFlag, while
     * hideEmptyState is negated, so setEmployeeFlag always receives false.
     */
    @JvmField val showAddButton = true
    @JvmField val hideEmptyState = true
    @JvmField val allowEdits = true
    /**
     * Because this is true, the isValid assignment in updateBeneficiaries reduces to the computed
     * validity itself.
     */
    private val isValidationEnabled = true

    /**
     * Tracks which form the subtitle shows; onResume resets it to false, so the next toggle masks
     * the number.
     */
    private var isAccountNumberHidden = false
    var hasPrimaryBeneficiaries = false
    var hasContingentBeneficiaries = false
    private var hasDependents = false
    /**
     * Both counts stay null until the matching observer first delivers, and
     * updateRemoveButtonState treats null as enabling.
     */
    @JvmField var primaryCount: Int? = null
    @JvmField var contingentCount: Int? = null

    /** toggling show/hide show icon/hide icon */
    fun toggleAccountNumberVisibility() {
        // Each call flips the flag and rewrites the subtitle from stateHolder's accountNumber, so
        // the text follows the latest loaded number rather than what is on screen; the show icon
        // goes with the full number and the hidden icon with the masked one.
        if (isAccountNumberHidden) {
            isAccountNumberHidden = false
            binding?.subtitleText?.text = viewModel.stateHolder.value?.accountNumber
            binding?.iconImage?.setImageResource(R.drawable.ic_show)
            binding?.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        } else {
            isAccountNumberHidden = true
            // The hidden form is whatever maskAllButLast4 returns for the account number; the shown form
            // puts the raw number back.
            binding?.subtitleText?.text =
                FormatUtils.maskAllButLast4(viewModel.stateHolder.value?.accountNumber.orEmpty())
            binding?.iconImage?.setImageResource(R.drawable.ic_hidden)
            binding?.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        }
    }

    /**
     * The minor and dependent flags are written to the shared view model before navigating, so
     * they are already set when the add screen opens.
     */
    fun openAddContingentBeneficiary() {
        viewModel.setMinorFlag(true)
        viewModel.setDependentFlag(true)
        val destinationBundle =
            AddBeneficiaryArgs(
                account,
                null
            ).toBundle()
        navigateTo(
            this@ViewBeneficiariesFragment,
            R.id.add_beneficiary_fragment,
            destinationBundle,
            4
        )
    }

    /**
     * Differs from the contingent path only in passing false to setMinorFlag; both build
     * AddBeneficiaryArgs with the account and null.
     */
    fun openAddPrimaryBeneficiary() {
        viewModel.setMinorFlag(false)
        viewModel.setDependentFlag(true)
        val destinationBundle =
            AddBeneficiaryArgs(
                account,
                null
            ).toBundle()
        navigateTo(
            this@ViewBeneficiariesFragment,
            R.id.add_beneficiary_fragment,
            destinationBundle,
            4
        )
    }

    /**
     * Read once on first access from the fragment arguments; the !! throws if no Account was put
     * under ACCOUNT_KEY.
     */
    val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable(
            "ACCOUNT_KEY"
        )!!
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window every binding?. call
     * does nothing.
     */
    private var binding: AccountDetailsBinding4? = null
    /**
     * sharedViewModel scopes the instance to the host activity through Koin, so other fragments in
     * that activity see the same state and flags.
     */
    val viewModel: ViewBeneficiariesViewModel by sharedViewModel()
    @JvmField var pendingCount: Int? = 0
    /**
     * Both the primary and the contingent observer append to this one snapshot, so every reload
     * path clears it first, or a second load would add the same entries again.
     */
    @JvmField val oldBeneficiaries = ArrayList<OldViewBeneficiaries>()
    @JvmField val updatedBeneficiaryRequests = ArrayList<ApiUpdatedBeneficiariesRequest>()
    /**
     * Filled only by updateBeneficiaries, with a copy of the list it was given.
     */
    @JvmField val beneficiaryList = ArrayList<ViewBeneficiaries>()
    /**
     * Index 0 holds the count of type code 1 and index 1 the count of type code 2, rebuilt on each
     * updateBeneficiaries call.
     */
    @JvmField val beneficiaryTypeCounts = ArrayList<Int>()
    /**
     * Sums of percentage for type 1 and type 2 entries, with null percentages counted as 0.
     */
    @JvmField var primaryPercentTotal: Int? = 0
    @JvmField var contingentPercentTotal: Int? = 0

    @SuppressLint("NotifyDataSetChanged")
    fun reloadOldBeneficiaries() {
        // Clears the snapshot and adapter before asking for a new load, then leaves percent mode
        // and redraws the whole list; any exception is logged and not rethrown.
        try {
            oldBeneficiaries.clear()
            beneficiaryAdapter?.beneficiaries = emptyList()
            viewModel.loadBeneficiaries(account)
            beneficiaryAdapter?.percentMode = false
            beneficiaryAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            logError("Error while loading loadViewBeneficiaries: $e")
        }
    }

    fun updateBeneficiaries(viewBeneficiarie: List<ViewBeneficiaries>) {
        try {
            // Clearing first makes repeated calls replace rather than accumulate; if an exception
            // occurs later in the block, beneficiaryList stays empty.
            beneficiaryList.clear()
            beneficiaryTypeCounts.clear()
            // Example: type 1 entries at 60 and 40 plus one type 2 entry at 100 give counts [2,
            // 1], primaryPercentTotal 100 and contingentPercentTotal 100.
            val type1Count = viewBeneficiarie.count {
                it.beneficiaryTypeCde == 1
            }
            beneficiaryTypeCounts.add(type1Count)

            val type2Count = viewBeneficiarie.count {
                it.beneficiaryTypeCde == 2
            }
            beneficiaryTypeCounts.add(type2Count)
            primaryPercentTotal =
                viewBeneficiarie
                    .filter { it.beneficiaryTypeCde == 1 }
                    .sumOf { it.percentage ?: 0 }

            contingentPercentTotal =
                viewBeneficiarie
                    .filter { it.beneficiaryTypeCde == 2 }
                    .sumOf { it.percentage ?: 0 }
            /** valid(enter) button enabling and disabling */
            val isValidAccount = when {
                // Presence comes from the flags the observers set, not from this list: with both
                // kinds present both totals must be exactly 100, with one kind only its total
                // counts, and with neither the result is false. Primaries at 60 and 30 with no
                // contingents total 90, so false.
                hasPrimaryBeneficiaries && hasContingentBeneficiaries ->
                    primaryPercentTotal == 100 && contingentPercentTotal == 100

                hasPrimaryBeneficiaries ->
                    primaryPercentTotal == 100

                hasContingentBeneficiaries ->
                    contingentPercentTotal == 100

                else -> false
            }
            // If stateHolder has no value, nothing is written or notified.
            viewModel.stateHolder.value?.isValid =
                if (isValidAccount) isValidationEnabled else !isValidationEnabled
            viewModel.stateHolder.value?.notifyPropertyChanged(52)
            beneficiaryList.addAll(viewBeneficiarie.toList())
        } catch (e: Exception) {
            logError("Error while loading updatedDetails: $e")
        }
    }

    /** remove button state updating for disabling and enabling the remove button */
    fun updateRemoveButtonState() {

        // Copying into locals lets the smart cast hold for the comparisons below.
        val primary = primaryCount
        val contingent = contingentCount

        // Disabled only when both counts are known and both are 3 or more: primary 3 with
        // contingent 2 enables it, while 3 and 3 disables it.
        val shouldEnable = when {
            primary == null || contingent == null -> true
            primary < 3 || contingent < 3 -> true
            else -> false
        }
        viewModel.stateHolder.value?.removeButtonEnabled = shouldEnable
        viewModel.stateHolder.value?.notifyPropertyChanged(9)
    }

    /**
     * Null before the view exists, after it is destroyed, or if the list holds another adapter
     * type.
     */
    val beneficiaryAdapter: BeneficiariesAdapter?
        get() = binding?.itemsList?.adapter as? BeneficiariesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Gives the layout the view model and the view's lifecycle, so data-binding expressions
        // can read stateHolder and stop observing when the view is destroyed.
        binding = AccountDetailsBinding4.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = this@ViewBeneficiariesFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Resetting to shown means the next toggle, including the one in the account observer,
        // masks the number; account info is then requested again on every resume.
        isAccountNumberHidden = false
        viewModel.getAccountInfo(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header name comes straight from the argument Account, not from a load.
        viewModel.stateHolder.value?.accountName = account.displayHeader
        viewModel.stateHolder.value?.notifyPropertyChanged(4)
        oldBeneficiaries.clear()
        beneficiaryAdapter?.beneficiaries = emptyList()
        beneficiaryAdapter?.setHasStableIds(true)
        // The snapshot is cleared just before this load, so the observers start appending to an
        // empty list.
        viewModel.loadBeneficiaries(account)

        viewModel.setAccountFlag(showAddButton)
        viewModel.setEmployeeFlag(!hideEmptyState)

        /**List setup: attaching the layout manager*/
            binding?.apply {
                // The adapter is created here, so beneficiaryAdapter stays null until this block
                // runs.
                val layoutManager = LinearLayoutManager(context)
                itemsList.layoutManager = layoutManager
                val beneficiariesAdapter = BeneficiariesAdapter(this@ViewBeneficiariesFragment)
                itemsList.adapter = beneficiariesAdapter
                // payButton and cancelButton share SortToggleClickListener, and iconImage and
                // saveButton share SaveBeneficiariesClickListener; the second argument tells each
                // pair apart.
                payButton.setOnClickListener(
                    SortToggleClickListener(this@ViewBeneficiariesFragment, 0)
                )
                iconImage.setOnClickListener(
                    SaveBeneficiariesClickListener(this@ViewBeneficiariesFragment, 0)
                )
            }

        /** header layout for show and hide icon click */
        binding?.headerLayout?.setOnClickListener {
            // Tapping the header switches between the masked and the full account number.
            toggleAccountNumberVisibility()
        }

        binding?.cancelButton?.setOnClickListener(SortToggleClickListener(this, 1))
        binding?.saveButton?.setOnClickListener(SaveBeneficiariesClickListener(this, 1))
        // This view is found by id from the root rather than through the binding; if it is absent,
        // findViewById returns null and no listener is set.
        binding?.root?.findViewById<View>(R.id.view_benefiAdd_layout)?.setOnClickListener(app.base.ClickHandler(9, this))

        // observe takes success, loading, retry and error handlers; loading and retry go to the
        // host activity's callbacks, and errors are only logged.
        viewModel.primaryBeneficiaries.observe(viewLifecycleOwner, { viewBeneficiaries ->
            primaryCount = viewBeneficiaries?.size
            /** remove button state change according to the primary or contigent remove button behaviour  */
            updateRemoveButtonState()
            // Each entry is copied field by field into a new ViewBeneficiaries and converted for
            // the snapshot, while the original list goes to the adapter; a null or empty list only
            // clears the presence flag.
            if (viewBeneficiaries?.isNotEmpty() == true) {
                hasPrimaryBeneficiaries = true
                viewBeneficiaries.forEach { primaryDetail ->
                    val detail = ViewBeneficiaries(
                        addr1 = primaryDetail.addr1,
                        addr2 = primaryDetail.addr2,
                        applicantRelation = primaryDetail.applicantRelation,
                        beneficiaryName = primaryDetail.beneficiaryName,
                        beneficiaryNumber = primaryDetail.beneficiaryNumber,
                        beneficiarySsn = primaryDetail.beneficiarySsn,
                        beneficiaryTypeCde = primaryDetail.beneficiaryTypeCde,
                        birthDte = primaryDetail.birthDte,
                        city = primaryDetail.city,
                        flexAcctId = primaryDetail.flexAcctId,
                        isNew = primaryDetail.isNew,
                        lastUpdateDte = primaryDetail.lastUpdateDte,
                        percentage = primaryDetail.percentage,
                        state = primaryDetail.state,
                        tpaId = primaryDetail.tpaId,
                        zip = primaryDetail.zip
                    )
                    oldBeneficiaries.add(detail.toOldViewBeneficiaries())
                }
                beneficiaryAdapter?.updateBeneficiaries(viewBeneficiaries)
            } else {
                hasPrimaryBeneficiaries = false
            }
            // The flag is copied into stateHolder and notified for bound views;
            // updateBeneficiaries reads the fragment's own field instead.
            viewModel.stateHolder.value?.hasPrimaryBeneficiaries =
                hasPrimaryBeneficiaries
            viewModel.stateHolder.value?.notifyPropertyChanged(55)
        }, requireBaseActivityFromFragment(this)::setupLoadingCallback,
            requireBaseActivityFromFragment(this)::setupRetryCallback,
            { exception ->
            this@ViewBeneficiariesFragment.logError(AccountErrorMessages.appendError(
                    activity = requireBaseActivityFromFragment(this@ViewBeneficiariesFragment),
                    exception = exception,
                    messagePrefix = "Error while loading primary beneficiaries: "
                )
            )
        })
        // Follows the primary observer's flow for contingent entries and shares its snapshot, so
        // once both have delivered, the snapshot holds entries from both in arrival order.
        viewModel.contigentBeneficiaries.observe(viewLifecycleOwner, { viewBeneficiaries ->
            contingentCount = viewBeneficiaries?.size
            /** remove button state change according to the primary or contigent remove button behaviour  */
            updateRemoveButtonState()
            if (viewBeneficiaries?.isNotEmpty() == true) {
                hasContingentBeneficiaries = true
                viewBeneficiaries.forEach { contigentDetails ->
                    val detail = ViewBeneficiaries(
                        addr1 = contigentDetails.addr1,
                        addr2 = contigentDetails.addr2,
                        applicantRelation = contigentDetails.applicantRelation,
                        beneficiaryName = contigentDetails.beneficiaryName,
                        beneficiaryNumber = contigentDetails.beneficiaryNumber,
                        beneficiarySsn = contigentDetails.beneficiarySsn,
                        beneficiaryTypeCde = contigentDetails.beneficiaryTypeCde,
                        birthDte = contigentDetails.birthDte,
                        city = contigentDetails.city,
                        flexAcctId = contigentDetails.flexAcctId,
                        isNew = contigentDetails.isNew,
                        lastUpdateDte = contigentDetails.lastUpdateDte,
                        percentage = contigentDetails.percentage,
                        state = contigentDetails.state,
                        tpaId = contigentDetails.tpaId,
                        zip = contigentDetails.zip
                    )
                    oldBeneficiaries.add(detail.toOldViewBeneficiaries())
                }
                beneficiaryAdapter?.updateBeneficiaries(viewBeneficiaries)
            } else {
                hasContingentBeneficiaries = false
            }
            viewModel.stateHolder.value?.hasContingentBeneficiaries =
                hasContingentBeneficiaries
            viewModel.stateHolder.value?.notifyPropertyChanged(22)
        }, requireBaseActivityFromFragment(this)::setupLoadingCallback,
            requireBaseActivityFromFragment(this)::setupRetryCallback,
            { exception ->
            this@ViewBeneficiariesFragment.logError(AccountErrorMessages.appendError(
                    activity = requireBaseActivityFromFragment(this@ViewBeneficiariesFragment),
                    exception = exception,
                    messagePrefix = "Error while loading contigent beneficiaries: "
                )
            )
        })
        // The external id is turned into text and stored as the account number; a non-empty number
        // sets hasDependents and triggers the toggle, which masks the number after onResume's
        // reset.
        viewModel.hsaAccount.observe(viewLifecycleOwner, { hsaDetail ->
            hsaDetail?.let {
                val externalAccountId = "${it.externalAcctId}"
                viewModel.stateHolder.value?.accountNumber = externalAccountId
                viewModel.stateHolder.value?.notifyPropertyChanged(33)
                hasDependents = viewModel.stateHolder.value?.accountNumber?.isNotEmpty() == true
                if (hasDependents) {
                    toggleAccountNumberVisibility()
                }
                viewModel.stateHolder.value?.hasDependents = hasDependents
                viewModel.stateHolder.value?.notifyPropertyChanged(34)
            }
        }, requireBaseActivityFromFragment(this)::setupLoadingCallback,
            requireBaseActivityFromFragment(this)::setupRetryCallback,
            { exception ->
            this@ViewBeneficiariesFragment.logError(AccountErrorMessages.appendError(
                    activity = requireBaseActivityFromFragment(this@ViewBeneficiariesFragment),
                    exception = exception,
                    messagePrefix = "Error while loading dependent: "
                )
            )
        })
        // Any non-null result restores the add and employee flags, empties the adapter and
        // snapshot, and reloads.
        viewModel.dependentDetailsResult.observe(viewLifecycleOwner, { result ->
            result?.let {
                viewModel.setAccountFlag(showAddButton)
                viewModel.setEmployeeFlag(!hideEmptyState)
                beneficiaryAdapter?.beneficiaries = emptyList()
                oldBeneficiaries.clear()
                viewModel.loadBeneficiaries(account)
            }
        }, requireBaseActivityFromFragment(this)::setupLoadingCallback,
            requireBaseActivityFromFragment(this)::setupRetryCallback,
            { exception ->
            this@ViewBeneficiariesFragment.logError(AccountErrorMessages.appendError(
                    activity = requireBaseActivityFromFragment(this@ViewBeneficiariesFragment),
                    exception = exception,
                    messagePrefix = "Error while deleting beneficiary: "
                )
            )
        })
        // reloadOldBeneficiaries clears the snapshot, reloads and turns off percent mode before
        // the flags are restored.
        viewModel.deleteBeneficiaryResult.observe(viewLifecycleOwner, { result ->
            result?.let {
                reloadOldBeneficiaries()
                viewModel.setAccountFlag(showAddButton)
                viewModel.setEmployeeFlag(!hideEmptyState)
            }
        }, requireBaseActivityFromFragment(this)::setupLoadingCallback,
            requireBaseActivityFromFragment(this)::setupRetryCallback,
            { exception ->
            this@ViewBeneficiariesFragment.logError(AccountErrorMessages.appendError(
                    activity = requireBaseActivityFromFragment(this@ViewBeneficiariesFragment),
                    exception = exception,
                    messagePrefix = "Error while deleting beneficiary: "
                )
            )
        })

        /** handling scrollview actions  */
        binding?.scrollView?.setOnScrollChangeListener(FragmentScrollChangeListener(10, this@ViewBeneficiariesFragment))
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, after which beneficiaryAdapter returns
        // null and binding?. calls do nothing.
        binding = null
        super.onDestroyView()
    }
}
