/*
 * Shows a pager of savings screens under a title built from two string resources, with only the
 * first one tinted in the theme's primary color. The view binding is created in onCreateView, used
 * in onViewCreated to style the title and attach the pager adapter, and cleared in onDestroyView
 * so the fragment does not keep the view after it is destroyed.
 */
package com.zenrador.fismobile.fragment.savings

import adapter.SavingsPagerAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.databinding.PagerBinding

class SavingsSelectionFragment : Fragment() {

    /**
     * Set in onCreateView and reset to null in onDestroyView, which is why the uses below go
     * through safe calls.
     */
    private var binding: PagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the "helpful hint" prefix is drawn in the primary color
        val helpfulHint = getString(R.string.helpful_hint)
        // The span below covers exactly helpfulHint.length characters from 0, so with a
        // three-character hint only characters 0 to 2 are colored and the space and the second
        // string keep the default color.
        val helpHintTiText = helpfulHint + " " + getString(R.string.next_time_you_need)
        val spannableString = SpannableString(helpHintTiText)
        val foregroundSpan = ForegroundColorSpan(getThemeColor( R.color.primary))

        spannableString.setSpan(foregroundSpan, 0, helpfulHint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.titleText?.setText(spannableString, TextView.BufferType.SPANNABLE)
        // childFragmentManager ties the pager's pages to this fragment rather than to the
        // activity.
        binding?.pager?.adapter = SavingsPagerAdapter(childFragmentManager)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
