/*
 * A loading dialog the user cannot cancel. It inflates a loading-indicator binding, starts the
 * indicator's animation once the view exists, and drops the binding when the view is destroyed.
 */
package spinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LoadingIndicatorBinding
import app.dialog.BaseDialogFragment

class SpinnerDialogFragment : BaseDialogFragment() {

    var binding: LoadingIndicatorBinding? = null

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoadingIndicatorBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            indicator?.apply {
                startAnimation()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the views of a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
