/*
 * Shows an HSA advance screen in a scroll layout bound to a view model from Koin. When the view is
 * created, the account from the arguments is written into the view model's existing state before
 * the layout is inflated and bound. The binding is kept only until onDestroyView.
 */
package app.beneficiaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.viewmodel.HsaAdvanceViewModel
import app.databinding.AbstractScrollBinding
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccountHsaAdvanceFragment : Fragment() {

    private var binding: AbstractScrollBinding? = null
    private val viewModel: HsaAdvanceViewModel by lazy {
        getViewModel(HsaAdvanceViewModel::class, null, null)
    }
    private var hasScrollListener = false

    companion object {
        const val INITIAL_ARG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pass the account from the arguments on to the current state
        viewModel.state.value?.let {
            // This runs only if the state already holds a value. A missing or non-Account argument
            // sets the account to null instead of throwing.
            it.account = arguments?.getParcelable("ACCOUNT_KEY") as? Account
            it.notifyPropertyChanged(3)
        }

        val binding = AbstractScrollBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // This uses the view's lifecycle so that bound observers stop with the view, not with the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // This is cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.scrollView?.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                if (hasScrollListener) {
                    viewModel.scrolled()
                }
            }
        )
    }
}
