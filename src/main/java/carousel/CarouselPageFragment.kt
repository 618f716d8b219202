/*
 * Fragment that shows one carousel image, taken by index from the hosting ActivityLogin's
 * drawables.
 */
package carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ImageOnlyBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin

/** One page of the landing carousel: the landing image at [position] that ActivityLogin read from the assets. */
class CarouselPageFragment : Fragment() {
    /**
     * Must be set before the view is created. An index past the end of the list leaves the image
     * empty.
     */
    var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ImageOnlyBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_background_item, container, false)
        // The safe cast and getOrNull make a different host or missing drawables show a blank
        // image instead of throwing.
        binding?.imageView?.setImageDrawable((activity as? ActivityLogin)?.drawables?.getOrNull(position))
        return binding?.root
    }
}
