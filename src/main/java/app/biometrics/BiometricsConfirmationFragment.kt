/*
 * A dialog fragment that inflates a two-text layout and gives each text a click listener built
 * with this fragment as its target: code 4 through ActionClickListener for the first text, code 10
 * through ClickHandler for the second. The binding exists only between onCreateView and
 * onDestroyView. The LoginViewModel is resolved lazily and scoped to the hosting activity.
 */
package app.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.base.ClickHandler
import app.beneficiaries.ActionClickListener
import app.databinding.TwoTextBinding
import app.dialog.BaseDialogFragment
import app.login3.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class BiometricsConfirmationFragment : BaseDialogFragment() {
    companion object {
    }

    var callback: (() -> Unit)? = null

    var binding: TwoTextBinding? = null

    // Shared with the hosting activity
    val viewModel: LoginViewModel by lazy {
        // Resolved on first access. The owner lambda casts the activity, so that first access must
        // happen while the fragment is attached, or the cast of a null activity throws.
        getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = TwoTextBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view is retained past destruction; the listener setup uses
        // safe calls on binding for the same reason.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.firstText?.setOnClickListener(ActionClickListener(this, 4))

        binding?.secondText?.setOnClickListener(ClickHandler(10, this))
    }
}
