/*
 * Shows the pending contributions of one account. When the view is created, the account from the
 * arguments goes into the shared contribution view model, the header gets its toggle listener, the
 * list is fed from contributionEvent, and a load starts. The view model comes from the activity's
 * store, so other screens of the activity see the same account and events. The Views holder exists
 * only between onCreateView and onDestroyView, so every use of it is a null-safe read.
 */
package app.beneficiaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.view.contribution.PendingContributionsView
import contribution.ContributionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * An account's contributions under a header: a tap on the header (ActionClickListener kind 1)
 * shows or hides the list, and its arrow follows. The account comes in the "ACCOUNT_KEY" argument.
 */
class ContributionsFragment : Fragment() {

    /** The views the header click reads: the list and the arrow beside the title. */
    class Views(val root: View) {
        val contributionsHeader: View = root.findViewById(R.id.contributions_header)
        val contributionsArrow: ImageView = root.findViewById(R.id.contributions_arrow)
        val contributionsList: PendingContributionsView = root.findViewById(R.id.contributions_list)
    }

    /**
     * Null outside the view's lifetime, so callers must not assume the views exist.
     */
    var binding: Views? = null

    /**
     * Created on first read, from the activity's view model store, so the fragment must be
     * attached by then.
     */
    private val viewModel: ContributionViewModel by lazy {
        getSharedViewModel(ContributionViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Views(inflater.inflate(R.layout.fragment_contributions_list, container, false)).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument, the view model's account stays as it was; requireArguments still
        // throws when the fragment has no arguments at all.
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")?.let { viewModel.makeContribution.account.set(it) }
        binding?.contributionsHeader?.setOnClickListener(ActionClickListener(this, 1))
        // A null result clears the list instead of leaving the old rows. The spinner shows while
        // loading, and an API error goes to the activity's error display.
        viewModel.contributionEvent.observe(
            viewLifecycleOwner,
            { contributions -> binding?.contributionsList?.contributions = contributions ?: emptyList() },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { requireBaseActivityFromFragment(this).showApiError(it) }
        )
        // A new load starts each time the view is created, so coming back to the screen refreshes
        // the list.
        viewModel.loadContributions()
    }

    override fun onDestroyView() {
        // Dropped before the view goes, so the holder does not keep destroyed views alive while
        // the fragment sits on the back stack.
        binding = null
        super.onDestroyView()
    }
}
