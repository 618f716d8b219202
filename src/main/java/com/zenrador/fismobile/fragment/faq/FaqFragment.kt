/*
 * Shows a list of FAQ entries loaded through an activity-scoped view model, each rendered as a row
 * holding an HTML web view. On view creation the fragment registers an observer on the view
 * model's FAQ data and only then starts the load, so the observer receives the result. Each
 * emitted list is wrapped in CollapsibleFaqItem, sorted and handed to the adapter. When the list
 * is empty, the list is hidden and a sentence with a clickable contact link is shown instead. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.logging.logError
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingActivity
import app.beneficiaries.ActionClickListener
import app.beneficiaries.ClickActionListener
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.FaqDetailBinding
import app.databinding.RecyclerListBinding3
import app.faq.FaqTitleComparator
import app.fragment.ErrorMessages
import androidx.lifecycle.viewModelScope
import app.provider.search.FaqViewModel
import app.provider.search.LoadFaqCoroutine
import web.LinkWebViewClient as FaqWebViewClient
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.faq.FaqItem
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FaqFragment : Fragment() {


    companion object {

        const val DEFAULT_INDEX = 0
    }//end companion object


    // view model shared with the hosting activity
    private val viewModel: FaqViewModel by lazy {
        // Scoped to the hosting activity rather than the fragment, so the loaded data outlives
        // this fragment's view and is shared with anything else using the activity's store.
        getSharedViewModel(FaqViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call.
     */
    private var binding: RecyclerListBinding3? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerListBinding3.inflate(inflater, container, false)
        return binding?.root
    }//end onCreateView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        binding?.itemList?.adapter = FaqAdapter(requireBaseActivityFromFragment())


        // This observe overload takes four handlers: the data callback, the host activity's
        // spinner show and hide methods for progress, and an error callback that logs a message
        // built by ErrorMessages.
        viewModel.faqs.observe(viewLifecycleOwner, { items ->
            val itemList = items.orEmpty().map { CollapsibleFaqItem(it) }
            with (binding) {
                // set adapter items
                (this?.itemList?.adapter as? FaqAdapter)?.let {
                    // Replacing the whole list and calling notifyDataSetChanged rebinds every row,
                    // and each new emission rebuilds the items, so their collapsed flags reset to
                    // true.
                    it.items = itemList.sortedWith(FaqTitleComparator<CollapsibleFaqItem>())
                    it.notifyDataSetChanged()
                }

                // show the list only if there are items
                this?.itemList?.setVisibleOrGone(itemList.isNotEmpty())

                // if there are no FAQ items, show the contact link text
                if (!itemList.isNotEmpty()) {

                    // The branch runs only when the list is empty.
                    val messageText = getText(R.string.faq_link_contact)
                    val spannableString = SpannableString(messageText)
                    val clickableSpan = ClickableLinkSpan(ActionClickListener(this@FaqFragment, 12))

                    // The span covers the whole contact string, from index 0 to its length, so
                    // every character of it is tappable.
                    spannableString.setSpan(clickableSpan, 0, messageText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Setting the text first replaces anything left from an earlier emission, so
                    // the three appends below do not pile up across repeated empty results.
                    binding?.titleView?.text = getText(R.string.faq_link_please)
                    binding?.titleView?.append(spannableString)
                    binding?.titleView?.append(getText(R.string.faq_link_questions))
                    // make the link clickable
                    binding?.titleView?.let {
                        val movementMethod = it.movementMethod
                        // A ClickableSpan only receives taps when the TextView has a
                        // LinkMovementMethod, and it is installed here only if the view allows
                        // clickable links.
                        if ((movementMethod == null || movementMethod !is LinkMovementMethod) && it.linksClickable) {
                            it.movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                    // Inside this branch the argument is always true, so the container is shown;
                    // when items exist, this code leaves the container's visibility unchanged.
                    binding?.containerLayout?.setVisibleOrGone(itemList.isEmpty())
                }
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner,
                { logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), it, null, "Error during loading faq data: ", it)) })

        // Started after the observer is registered, and run in the view model's scope, so the load
        // is not tied to this view's lifecycle.
        viewModel.faqs.loadInScopeWithUser(viewModel.viewModelScope, LoadFaqCoroutine(viewModel, null))
    }//end onViewCreated

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }//end onDestroyView


    /**
     * An adapter for a list of collapsible FAQ items
     */
    class FaqAdapter(private val baseActivity: BaseBindingActivity<*>): RecyclerView.Adapter<FaqViewHolder>() {

        var items: List<CollapsibleFaqItem> = emptyList()

        /**
         * Ids equal positions, so they identify slots, not FAQ entries, and change when the sorted
         * order changes.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Every position reports its own view type, so a holder from the recycled pool is only
         * rebound to the same position.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            items[position].also { item ->

                with (holder.binding) {
                    // save data to view for future reference
                    setFaq(item)

                    // set click listener
                    container.setOnClickListener(ClickActionListener(11, item, holder))


                    // set web view data
                    item.faqItem.infoDesc.let { webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }

                    // Forces the data binding to apply now instead of on the next frame, so the
                    // row has its content before it is measured.
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            return FaqViewHolder(DataBindingUtil.inflate<FaqDetailBinding>(LayoutInflater.from(parent.context),
                    R.layout.faq_item, parent, false).apply {
                // set custom web view client
                webView.webViewClient = FaqWebViewClient(baseActivity)

                // disable scroll bars
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false

                // configure web view settings and allow javascript
                webView.settings.apply {
                    // Viewport and overview settings render the HTML at the row's own width.
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = false
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                }
            })
        }

        override fun getItemCount(): Int = items.size

    }//end FaqAdapter


    /**
     * A view holder for [CollapsibleFaqItem]
     */
    class FaqViewHolder(val binding: FaqDetailBinding): RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_INDEX = 0
        }//end companion object

    }//end FaqViewHolder


    /**
     * Wrapper class for [FaqItem] for storing collapsed/expanded state of item
     */
    class CollapsibleFaqItem(val faqItem: FaqItem) {
        /**
         * Every wrapped item starts collapsed.
         */
        var collapsed: Boolean = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CollapsibleFaqItem) return false

            if (faqItem != other.faqItem) return false
            // The collapsed flag is part of equality, so the same FaqItem in different states
            // compares unequal.
            if (collapsed != other.collapsed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = faqItem.hashCode()
            // Mirrors equals: for a collapsed item, the result is 31 * faqItem.hashCode() + 1, and
            // 31 * faqItem.hashCode() + 0 when expanded.
            result = 31 * result + if (collapsed) 1 else 0
            return result
        }

        override fun toString(): String {
            return "CollapsibleFaqItem(faqItem=$faqItem, collapsed=$collapsed)"
        }
    }//end CollapsibleFaqItem


    /**
     * Clickable span that forwards clicks to the given listener
     */
    class ClickableLinkSpan(val clickListener: View.OnClickListener) : ClickableSpan() {
        /**
         * Passes the clicked view, here the TextView holding the span, to the wrapped listener.
         */
        override fun onClick(v: View) {
            clickListener.onClick(v)
        }
    }//end ClickableLinkSpan

}//end FaqFragment
