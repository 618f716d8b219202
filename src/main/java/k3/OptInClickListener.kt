/*
 * Every tap, from either view and whatever the index, calls enableHighYield on the fragment; the
 * clicked view isn't read.
 */
package k3

import android.view.View
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment

/** A tap on the high yield choice of the high yield screen ([index] tells the button from the image). */
class OptInClickListener(private val fragment: HighYieldFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.enableHighYield()
}
