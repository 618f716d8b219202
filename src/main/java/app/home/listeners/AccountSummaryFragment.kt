/*
 * Shows one account's balances in a summary card. The account is read from the fragment arguments,
 * and once the view exists each text view, the progress bar and the bar's drawable are filled from
 * balance helpers on that account. After the first layout, the header line is shortened by hand if
 * the text view truncates it. The view binding lives only between onCreateView and onDestroyView.
 */
package app.home.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.accountactivity.getCombinedBalances as combinedBalances
import app.accountactivity.getBalanceColor
import app.accountactivity.hasAnyBalance
import app.accountactivity.hasBalanceField
import app.accountactivity.getInvestmentsBalance as investmentBalance
import app.accountactivity.getLimitBalance as limitBalance
import app.accountactivity.getPrimaryBalance as primaryBalance
import app.accountactivity.getTotalBalanceInfo as spendingBalance
import app.common.UiExtensionsKt.getDrawableRes
import app.common.UiExtensionsKt.setBalanceText
import app.common.setBalanceText
import app.common.UiExtensionsKt.setProgressFromRatio
import app.common.setProgressFromRatio
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.ProgressSummaryBinding2 as FragmentHomeAccountBinding
import app.common.asCurrency as formatBalance
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

class AccountSummaryFragment : Fragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * they are destroyed; every later access goes through safe calls.
     */
    private var binding: FragmentHomeAccountBinding? = null
    /**
     * Read once, on first use, from the "account" argument; the !! makes the fragment fail with a
     * NullPointerException if it was created without that argument.
     */
    private val account: Account by lazy { arguments?.getParcelable<Account>("account")!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAccountBinding.inflate(inflater, container, false)


        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        account?.let { account ->
            binding?.label?.apply {
                text = account.primaryBalance().value.formatBalance()
                // The balance label is hidden entirely, not just emptied, when the account has no
                // balance field.
                visibility = if (account.hasBalanceField()) View.VISIBLE else View.GONE
                setTextColor(ContextCompat.getColor(requireContext(), account.getBalanceColor()))
            }
            binding?.fourthText?.text = account.displayHeader
            account.displayHeader
                .let {
                    binding?.firstText?.text = getString(R.string.accounts_breakdown_balance_fmt, it)
                    // Before measurement the TextView has no layout, so the ellipsis position
                    // cannot be read until a global layout pass has run.
                    binding?.firstText?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding?.firstText?.let { textView ->
                                if (textView.layout == null) return
                                // Ellipsize the text so the balance fits.
                                binding?.firstText?.viewTreeObserver?.let {
                                    // The listener is removed only after a layout exists. An
                                    // earlier pass with a null layout returns before this point
                                    // and leaves the listener waiting for the next pass.
                                    it.removeOnGlobalLayoutListener(this)
                                }
                                val ellipsisStart = binding?.firstText?.layout?.getEllipsisStart(0)
                                    ?: 0
                                if (ellipsisStart > 0) {
                                    val formatLength =
                                        getString(R.string.accounts_breakdown_balance_fmt).length
                                    // The arguments passed to getString change its length, so this
                                    // uses the length of the unformatted resource string. For
                                    // example, with ellipsisStart 30 and a format length of 12,
                                    // beforeBalance is 17, and the header is cut to its first 17
                                    // characters.
                                    val beforeBalance = ellipsisStart - formatLength - 1
                                    if (beforeBalance >= 0 && account.displayHeader.length > beforeBalance) {
                                        val ellipsedHeader =
                                            account.displayHeader.substring(0, beforeBalance)
                                        // The cut header is trimmed so the ellipsis character does
                                        // not follow a dangling space.
                                        val ellipsedText = StringBuilder(ellipsedHeader.trim())
                                            .append(getString(R.string.ellipsize_char))
                                        binding?.firstText?.text =
                                            getString(
                                                R.string.accounts_breakdown_balance_fmt,
                                                ellipsedText.toString()
                                            )
                                    }
                                }
                            }

                        }
                    })

                }

            binding?.fifthText?.apply {

                setBalanceText(
                    account.spendingBalance()
                )
            }
            binding?.secondText?.apply {
                setBalanceText(
                    account.limitBalance()
                )
            }
            // When the monthly flag is set, the limit line is hidden if its text contains the
            // annual-election string. The match is case-sensitive because ignoreCase is false.
            if (account.IsEmprPlanMonthlyLimit == true) {  // checking for the annual or monthly election
                if (binding?.secondText?.text?.contains(
                        getText(R.string.accounts_annual_election),
                        false
                    ) == true
                )
                    binding?.secondText?.setVisibleOrGone(false)
            }


            binding?.thirdText?.apply {
                setBalanceText(
                    account.investmentBalance()
                )
            }


            binding?.progressBar?.visibility =
                if (account.hasAnyBalance()) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the header's space in the layout when no combined
            // balances exist.
            binding?.firstText?.visibility =
                if (account.combinedBalances() == null) View.INVISIBLE else View.VISIBLE


            account.combinedBalances()?.let { progressModels ->
                binding?.progressBar?.setProgressFromRatio(progressModels)
            }
            // Dormant accounts get a different progress drawable. The drawable is only applied
            // when the lookup returns one.
            val drawableIndex =
                if (account.isDormant) R.drawable.progress_bar_dormant else R.drawable.progress_bar
            val currentProgress = getDrawableRes(this, drawableIndex)
            currentProgress?.let { binding?.progressBar?.progressDrawable = it }
        }


    }


    override fun onDestroyView() {
        // The binding is dropped before super.onDestroyView() so no view reference outlives the
        // view.
        binding = null
        super.onDestroyView()
    }
}
