/*
 * Lists notification methods and lets the user reach the mobile number screens, inside onboarding
 * or elsewhere. A NotificationMethodViewModel scoped to the message_settings_graph back stack
 * entry is obtained through MessageViewModelProvider and GraphProvider. It is asked to load
 * methods, and its methodsState is observed. Content replaces the adapter's items and sets the
 * next button's text and click listener. Loading and idle states show and hide the activity
 * spinner, and errors are logged. The binding exists only between onCreateView and onDestroyView,
 * so every use goes through safe calls.
 */
package com.zenrador.fismobile.fragment.messages

import app.profile.loadNotificationMethods
import app.loadable.idle.observe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter.trackDefaultParameters
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.OnboardingBinding8
import app.databinding.MessageSettingsItemBinding
import ui.messages.settings.MobileNumberAddClickListener
import ui.messages.settings.MobileNumberEditClickListener
import com.zenrador.fismobile.fragment.messages.getChannelLabelOf
import app.dialogs.OnboardingBaseFragment
import onboarding.OnboardingStep
import app.fragment.DispatchingClickListener
import app.fragment.ErrorMessages
import app.profile.NotificationMethodViewModel

class MessageSettingsFragment : OnboardingBaseFragment() {

    // Shared with the rest of the message settings navigation graph
    private val methodViewModel: NotificationMethodViewModel by lazy(
        MessageViewModelProvider(this, GraphProvider(this))
    )

    /**
     * Non-null only between onCreateView and onDestroyView; code running outside that window sees
     * null and does nothing.
     */
    var _binding: OnboardingBinding8? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, then the binding is kept so onViewCreated and later callbacks
        // can reach the views.
        return OnboardingBinding8.inflate(inflater).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.pagerList?.run {
            adapter = MessageMethodAdapter(methodViewModel)

            layoutManager = LinearLayoutManager(
                requireBaseActivityFromFragment()
            )
        }

        // Loading is requested before observing, and the observer then receives the resulting
        // loading, content or error states.
        methodViewModel.loadNotificationMethods()

        methodViewModel.methodsState.observe(
            viewLifecycleOwner,
            { container ->
                val adapter = (_binding?.pagerList?.adapter as MessageSettingsFragment.MessageMethodAdapter?)
                // A null container clears the list; notifyDataSetChanged rebinds every row because
                // items are replaced wholesale.
                adapter?.items = container?.methods ?: emptyList()
                adapter?.notifyDataSetChanged()
                _binding?.pagerList?.visibility = View.VISIBLE

                // The next button is only configured outside the onboarding activity; setupViews
                // handles the onboarding buttons instead.
                if (!isOnboardingActivity()) {
                    val phones = container?.phones
                    _binding?.nextButton?.visibility = View.VISIBLE
                    // For example, a null or empty phones list gives the add-mobile text and
                    // listener, and a single phone gives the edit variant.
                    if (phones.isNullOrEmpty()) {
                        _binding?.nextButton?.setText(R.string.message_settings_add_mobile)
                        _binding?.nextButton?.setOnClickListener(MobileNumberAddClickListener(this, 1))
                    } else {
                        _binding?.nextButton?.setText(R.string.message_settings_edit_mobile)
                        _binding?.nextButton?.setOnClickListener(MobileNumberEditClickListener(this, 1))
                    }
                }
            },
            onLoading = ShowSpinnerRef(requireBaseActivityFromFragment()),
            onIdle = HideSpinnerRef(requireBaseActivityFromFragment()),
            onError = {
                logError(ErrorMessages.create(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error loading message settings: ",
                        it
                    )
                )
            }
        )
        // Reports an analytics event each time the help section is expanded.
        _binding?.rootLayout?.onHelpExpanded = {
            trackDefaultParameters(
                requireBaseActivityFromFragment().settingsViewModel,
                AnalyticsEvents.INFORMATION_EXPANDED_CHANGE
            )
        }
    }

    /**
     * Marks SignUpForAlerts as the current onboarding step and wires the back and skip buttons.
     */
    override fun setupViews() {
        onboardingViewModel.setCurrentStep(OnboardingStep.SignUpForAlerts, requireOnboardingActivity())
        _binding?.backButton?.setVisibleOrGone(true)
        _binding?.backButton?.setOnClickListener(MobileNumberEditClickListener(this, 0))
        _binding?.skipButton?.setVisible(true)
        _binding?.skipButton?.setOnClickListener(MobileNumberAddClickListener(this, 0))
    }

    override fun onDestroyView() {
        // Cleared before super so that callbacks arriving after the view is gone find no binding
        // and skip their work.
        _binding = null
        super.onDestroyView()
    }

    class MessageViewHolder(val binding: MessageSettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class MessageMethodAdapter(
        val messageViewModel: NotificationMethodViewModel
    ) : RecyclerView.Adapter<MessageViewHolder>() {

        /**
         * Set only by the fragment's observer; the adapter does not diff, so callers must notify
         * after assigning.
         */
        var items: List<NotificationMethod> = emptyList()
        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            binding.labeledContainer.setLabel(item.name)

            // Label of the first delivery method that is both selected and enabled
            val defaultText = item.deliveryMethods.find { it.isSelected && it.enabled  }?.methodType?.let {
                holder.itemView.context.getString(it.getChannelLabelOf())
            } ?: ""
            binding.valueText.text = defaultText
            // The listener receives the bound item and this adapter, so a click is tied to that
            // row's method.
            binding.root.setOnClickListener(DispatchingClickListener(10, item, this))
        }

        /**
         * Inflated against the parent for correct layout params, but not attached, because
         * RecyclerView attaches rows itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            MessageViewHolder(
                MessageSettingsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun getItemCount(): Int = items.size
    }
}
