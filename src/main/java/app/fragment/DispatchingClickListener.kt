/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes caseId,
 * and onClick casts primary and secondary to the types that case expects before running that
 * case's handler. Most handlers follow the same pattern: log an analytics event through the base
 * activity's settingsViewModel, update a view model or adapter, then navigate or change views. The
 * wallet case is the exception: it builds a save request, sends it through the fragment's wallet
 * client, and hands the result to a headless helper fragment. A listener keeps no state beyond its
 * three fields, so each caseId must be paired with arguments of the matching types, or the casts
 * throw ClassCastException.
 */
package app.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.TaskApiCall
import app.accountactivity.isDepositLinkingAllowed
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.analytics.CommunicationEvent
import app.beneficiaries.AccountPreferencesFragment
import app.beneficiaries.AutoPaymentFragment
import app.beneficiaries.AutoReimbursementFragment
import app.bottommenu.HomeNavigationOptions
import app.cards.CardItemViewHolder
import app.click.AccountsAdapter.AccountViewHolder
import app.common.CredentialStore
import app.common.ItemDiffCallback
import app.common.Selectable
import app.common.SingleLiveEvent
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireBaseActivityFromView
import app.common.requireBaseActivityFromView
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.show
import app.common.show
import app.communications.ui.CommunicationDetailsFragmentArgs
import app.communications.ui.CommunicationViewHolder
import app.communications.ui.MessageViewHolder
import app.databinding.AccountPagerBinding
import app.databinding.ActionCardBinding
import app.databinding.ButtonBinding4
import app.databinding.CurrencyInputBinding
import app.dialog.OptionsBottomSheet
import app.dialog.SimpleBottomSheetDialog
import app.login2.LoginViewModel
import app.menu.HorizontalMenuAdapter
import app.menu.HorizontalMenuItem
import app.menu.ToggleMoreAction
import app.mfa.TwoFactorVerificationFragment
import app.profile.NotificationMethodViewModel
import app.profile.delete
import app.sidemenu.MenuChildHolder
import app.sidemenu.MenuItemHolder
import cards.loadDetails
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.bottommenu.BottomMenuView
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView
import com.zenrador.fismobile.view.menu.PillMenuView
import app.sidemenu.SideMenuState
import filterdialog.FilterGroupItem
import filterdialog.FilterGroupView
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.internal.Preconditions
import signup.viewmodel.SignupDeliveryOptionsViewModel
import app.dialog.DialogHelper
import com.google.android.gms.wallet.AutoResolveConstants
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import com.google.android.gms.wallet.ResolveHelperFragment
import com.google.android.gms.wallet.ResolveResultReceiver
import com.google.android.gms.wallet.PaymentRequestWrapper

/**
 * Click listener shared by several screens; [caseId] selects the handler and
 * [primary] / [secondary] carry the objects that handler works on.
 */
class DispatchingClickListener(@JvmField val caseId: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) :
    View.OnClickListener {
    /**
     * Branches on caseId, reading primary and secondary with unchecked casts. Any id without its
     * own branch, such as 26 or -1, reaches the final else and is handled as a top-level side-menu
     * item. Only some branches use view0, and several of those assert it is non-null.
     */
    override fun onClick(view0: View?) {
        when (caseId) {
            0 -> {
                val view = view0
                val fragment = primary as FindLocationFragment
                val checkBox = secondary as CheckBox
                // Unchecks the three option boxes first and then checks the clicked view, so the
                // clicked box ends up the only checked one among them, as in a radio group.
                // listOfNotNull skips the boxes when the binding is null.
                listOfNotNull(fragment.binding?.checkboxTwo, fragment.binding?.checkboxThree, fragment.binding?.checkboxOne).forEach { box ->
                    box.isChecked = false
                }
                (view as CheckBox).isChecked = true
                // The event parameter is the label of the box passed as secondary, which is not
                // necessarily the clicked view0.
                fragment.requireBaseActivityFromFragment().settingsViewModel.trackEvent(
                    AnalyticsEvents.GEOLOCATION_PERMISSION_SELECTED,
                    AnalyticsEventParams(checkBox.text.toString())
                )
            }
            1 -> {
                // Forwards the action to the callback unchanged. The generic cast is unchecked, so
                // a mismatched callback only fails once it uses its argument.
                val fn = primary as Function1<AccountAction, Unit>
                val action = secondary as AccountAction
                fn.invoke(action)
            }
            2 -> {
                val fragment = primary as AccountMenuFragment
                val binding = secondary as AccountPagerBinding
                // Flips the expanded menu: if it is VISIBLE now it gets hidden, and if it is
                // INVISIBLE or GONE it gets shown.
                fragment.setExpandedMenuVisible(!(binding.expandedMenuContanier.visibility == View.VISIBLE))
            }
            3 -> {
                val fragment = primary as AccountPreferencesFragment
                val preferenceType = secondary as AccountPreferencesFragment.PreferenceType
                // When the binding or its container is null, the click does nothing.
                val container = fragment.binding?.fragmentContainer
                if (container != null) {
                    val childFragmentManager = fragment.childFragmentManager
                    val beginTransaction = childFragmentManager.beginTransaction()
                    val containerViewId = container.id
                    // The when covers every PreferenceType, so a new enum value will not compile
                    // here until it is given a fragment. add() stacks a new child on each click
                    // rather than replacing the current one.
                    beginTransaction.add(containerViewId, when(preferenceType) {
                        AccountPreferencesFragment.PreferenceType.AUTO_PAYMENT -> AutoPaymentFragment()
                        AccountPreferencesFragment.PreferenceType.AUTO_REIMBURSEMENT -> AutoReimbursementFragment()
                    }, null)
                    // commit() only schedules the transaction; the fragment is attached after
                    // onClick returns, not during it.
                    beginTransaction.commit()
                }
            }
            4 -> {
                val view = primary as View
                val fragment = secondary as AttachReceiptConfirmationFragment
                with(view.requireBaseActivityFromView().settingsViewModel) {
                    trackEvent(AnalyticsEvents.HOME_OPENED)
                }
                // Logs HOME_OPENED before going home. Case 6 does the same for a different
                // confirmation fragment.
                fragment.navigateTo(R.id.home_fragment)
            }
            5 -> {
                val binding = primary as ActionCardBinding
                val viewHolder = secondary as CardItemViewHolder
                // view0 must be non-null here, unlike case 4, which takes its view from primary.
                with(view0!!.requireBaseActivityFromView().settingsViewModel) {
                    trackEvent(AnalyticsEvents.CARD_FLIPPED)
                }
                // Does nothing when no item is bound. A flipped card is turned back locally: the
                // cover is shown and the details are hidden with INVISIBLE, which keeps their
                // layout space. An unflipped card is not flipped here; only its details are
                // requested, and flipped is left unchanged.
                binding.item?.let { item ->
                    if(item.flipped) {
                        binding.cardItemCover.show()
                        binding.cardItemDetails.visibility = View.INVISIBLE
                        item.flipped = false
                    } else {
                        val viewModel = viewHolder.viewModel
                        // Passes the view model's own viewModelScope as the scope. The lambda
                        // receives a user and passes it, together with this card item, to
                        // loadDetails.
                        viewModel.cardDetails.loadInScopeWithUser(viewModel.viewModelScope) { user -> viewModel.loadDetails(item, user) }
                    }
                }
            }
            6 -> {
                val view = primary as View
                val fragment = secondary as ContributionConfirmationFragment
                with(view.requireBaseActivityFromView().settingsViewModel) {
                    trackEvent(AnalyticsEvents.HOME_OPENED)
                }
                fragment.navigateTo(R.id.home_fragment)
            }
            7 -> {
                val dialog = primary as SimpleBottomSheetDialog<Any?>
                val item = secondary as OptionsBottomSheet.DialogItem<Any?>
                // Passes the picked item's tag to the dialog's callback, if one is set, then
                // dismisses the dialog. With no callback, the click only closes the sheet.
                dialog.onItemClicked?.invoke(item.tag)
                dialog.dialog.dismiss()
            }
            8 -> {
                val fragment = primary as RenvaVikSavingCardFragment
                val drugParticipant = secondary as DrugParticipant
                // The card's BIN string resource becomes the pass header.
                val bin = fragment.getString(R.string.goodbuyrxcard_bin)

                val loyaltyObject = LoyaltyWalletObject().apply {
                    classId = "ISSUER_ID.RenvaVikRxClass"
                    // The object id is the class id followed by the card id, so each card gets its
                    // own object under the shared class. accountId reuses the same card id.
                    id = "ISSUER_ID.RenvaVikRxClass.${drugParticipant.rxCardId}"
                    state = 1
                    accountId = drugParticipant.rxCardId.toString()
                    accountName = "RenvavikRX"
                    programName = "Prescription Drug Saving Card"
                    type = "textOnly"
                    header = bin
                }

                val request = CreateWalletObjectsRequest().apply {
                    loyaltyWalletObject = loyaltyObject
                }
                // Counts the non-null gift card, loyalty and offer objects and requires the total
                // to be 1. Only the loyalty object was set above, so the count is 0 + 1 + 0 = 1
                // and the check passes.
                Preconditions.checkState(
                    (if (request.giftCardWalletObject == null) 0 else 1) +
                        (if (request.loyaltyWalletObject == null) 0 else 1) +
                        (if (request.offerWalletObject == null) 0 else 1) == 1,
                    "CreateWalletObjectsRequest must have exactly one Wallet Object"
                )

                // Builds the remote call by hand. The wrapped request is given to run(), and the
                // built call is sent as a write through the fragment's walletClient, which returns
                // a Task.
                val apiCall = TaskApiCall.builder<Api.AnyClient, Any>()
                // The method key identifies the wallet call and is kept as given; a write call.
                apiCall.setMethodKey(23708)
                apiCall.run(PaymentRequestWrapper(request))
                val task = fragment.walletClient.doWrite(apiCall.build())

                // Resolve the task through a headless helper fragment that reports back with request code 600
                val activity = fragment.requireMainActivityFromFragment()
                // Each receiver takes a fresh id from the shared counter and is stored in
                // pendingReceivers under that id, so the helper fragment can look it up by
                // resolveCallId. postDelayed also schedules the receiver itself as a Runnable
                // after timeoutMillis.
                val receiver = ResolveResultReceiver()
                receiver.callId = ResolveResultReceiver.nextId.incrementAndGet()
                ResolveResultReceiver.pendingReceivers.put(receiver.callId, receiver)
                ResolveResultReceiver.handler.postDelayed(receiver, AutoResolveConstants.timeoutMillis)
                // The same receiver listens for task completion, so it can be reached both by the
                // completion listener and by the delayed post.
                task.addOnCompleteListener(receiver)
                // Uses the activity's platform fragmentManager and adds the helper without a
                // container, so the helper has no view. Its tag ends with the call id, so
                // resolutions running at the same time get distinct tags.
                val transaction = activity.fragmentManager.beginTransaction()
                val bundle = Bundle()
                bundle.putInt("resolveCallId", receiver.callId)
                bundle.putInt("requestCode", 600)
                bundle.putLong("initializationElapsedRealtime", AutoResolveConstants.initializationElapsedRealtime)
                val helperFragment = ResolveHelperFragment()
                helperFragment.arguments = bundle
                transaction.add(helperFragment, "com.google.android.gms.wallet.AutoResolveHelper" + receiver.callId).commit()
                // The event is logged as soon as the request starts, before the task completes or
                // is resolved.
                fragment.requireBaseActivityFromFragment().settingsViewModel.trackEvent(AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD_ADDED_TO_WALLET)
            }
            9 -> {
                // Deletes the phone number through the NotificationMethodViewModel delete
                // extension. The cast fails if the fragment's viewModel is of another type.
                val fragment = primary as MessageSettingsEditMobileNumberFragment
                val value = secondary as MobilePhone
                (fragment.viewModel as NotificationMethodViewModel).delete(value)
            }
            10 -> {
                val view = view0!!
                val method = primary as NotificationMethod
                val adapter = secondary as MessageSettingsFragment.MessageMethodAdapter
                // Logs which method was opened, by name, and stores it as the adapter view model's
                // selectedMethod before navigating to the item screen through
                // navigateIfNotCurrent.
                view.requireBaseActivityFromView().settingsViewModel.trackEvent(
                    AnalyticsEvents.NOTIFICATION_METHOD_SELECTOR_OPENED, AnalyticsEventParams(
                        method.name
                    )
                )
                adapter.messageViewModel.selectedMethod = method
                view.requireBaseActivityFromView().navigateIfNotCurrent(R.id.message_setting_item_fragment)
            }
            11 -> {
                val viewHolder = primary as MessageViewHolder
                val item = secondary as CommunicationItem
                viewHolder.parentAdapter.let { messageAdapter ->
                    val fragment = messageAdapter.fragment
                    // Marks the message as read before logging it and opening it. The same item is
                    // also passed to the details screen in its navigation args.
                    fragment.viewModel.markMessageAsRead(item, true)
                    fragment.requireBaseActivityFromFragment().settingsViewModel.trackMessage(
                        AnalyticsEvents.MESSAGE_OPENED, CommunicationEvent(
                            item.communicationRequestKey, item.subject
                        )
                    )
                    fragment.navigateTo(
                        R.id.message_fragment,
                        CommunicationDetailsFragmentArgs(item).toBundle()
                    )
                }
            }
            12 -> {
                val viewHolder = primary as CommunicationViewHolder
                val item = secondary as CommunicationItem
                // Defers to the parent's handler with the clicked item.
                viewHolder.parent.onCommunicationClick(item)
            }
            13 -> {
                val viewModel = primary as SignupDeliveryOptionsViewModel
                val fragment = secondary as OpportunitySelectCodeDeliveryFragment
                // codeTrigger selects the channel. At 0, an OTP goes to the email address, but
                // only if that address is not blank. Above 0, an SMS code is sent, but only if at
                // least one stored phone number is not blank. Any other combination, including a
                // negative trigger, does nothing. The SMS goes to selectedPhone, not to the number
                // that passed the check, and an empty string is used when selectedPhone is null.
                val trigger = viewModel.codeTrigger
                when {
                    trigger.get() == 0 && !viewModel.emailAddress.get().isNullOrBlank() -> {
                        fragment.viewModel.setSmsVisible(false)
                        fragment.viewModel.generateOtpCode(viewModel.emailAddress.get() ?: "")
                    }
                    trigger.get() > 0 && viewModel.phoneNumbers.get()?.any { !it.isBlank() } == true -> {
                        fragment.viewModel.setSmsVisible(true)
                        fragment.viewModel.generateSmsCode(viewModel.selectedPhone.get() ?: "")
                    }
                }
            }
            14 -> {
                val assignable = primary as Selectable<*>
                val viewHolder = secondary as AccountViewHolder
                // The cast to Account throws for selectables holding other item types. For
                // accounts that do not allow deposit linking, the click is ignored and the
                // checkbox stays as it was.
                val item = assignable.item as Account
                if (item.isDepositLinkingAllowed()) {
                    viewHolder.checkBox.toggle()
                }
            }
            15 -> {
                val fragment = primary as ClearUsernameFragment
                val binding = secondary as ButtonBinding4
                // The event is always logged, but the saved username is removed only when the
                // login view model holds one. The toast and the disabled button follow in every
                // case.
                with(fragment.requireBaseActivityFromFragment().settingsViewModel) {
                    trackEvent(AnalyticsEvents.USERNAME_CLEAR_INITIATED)
                    (fragment.viewModel as LoginViewModel).username.value?.let { username ->
                        with(CredentialStore) {
                            removeSavedUsername(username.toString())
                        }
                    }
                }
                DialogHelper.showToast(fragment, R.string.username_cleared)
                binding.actionButton.isEnabled = false
            }
            16 -> {
                val viewModel = primary as SignupDeliveryOptionsViewModel
                val fragment = secondary as TwoFactorVerificationFragment
                val trigger = viewModel.codeTrigger
                when {
                    // Same channel rules as case 13, applied to the two-factor screen's view
                    // model.
                    trigger.get() == 0 && viewModel.emailAddress.get()?.isNotBlank() == true -> {
                        fragment.viewModel.setSmsVisible(false)
                        fragment.viewModel.generateOtpCode(viewModel.emailAddress.get() ?: "")
                    }
                    trigger.get() > 0 && viewModel.phoneNumbers.get()?.any {
                        it.isNotBlank()
                    } == true -> {
                        fragment.viewModel.setSmsVisible(true)
                        fragment.viewModel.generateSmsCode(viewModel.selectedPhone.get() ?: "")
                    }
                }
            }
            17 -> {
                val event = primary as SingleLiveEvent<Any?>
                // The producer runs at click time, so the event carries the value current when the
                // user clicks, not when the listener was created.
                val eventParamProducer = secondary as () -> Any?
                event.setValue(eventParamProducer())
            }
            18 -> {
                val gridRow = primary as GridSelectableView.GridItemHolder
                val view = view0!!
                val adapter = secondary as GridSelectableView.GridAdapter
                val binding = gridRow.binding as CurrencyInputBinding
                // Focuses the input first so the keyboard opens for that field. The adapter's own
                // clickListener, if set, then receives the same click.
                binding.editSelectableValue.requestFocus()
                view.requireBaseActivityFromView().showSoftwareKeyboard(binding.editSelectableValue)
                adapter.clickListener?.onClick(view)
            }
            19 -> {
                val item = primary as MenuItemImpl
                val view = secondary as BottomMenuView
                // Only these four destinations log an event; any other item navigates without
                // logging. Every item navigates with HomeNavigationOptions.
                val event = when(item.itemId) {
                    R.id.account_activity_graph -> AnalyticsEvents.ACCOUNT_ACTIVITY_OPENED
                    R.id.accounts_graph -> AnalyticsEvents.ACCOUNTS_OPENED
                    R.id.find_care_graph -> AnalyticsEvents.FIND_CARE_OPENED
                    R.id.funding_calculator_graph -> AnalyticsEvents.FUNDING_CALCULATOR_OPENED
                    else -> null
                }
                if(event != null) {
                    with(view.requireBaseActivityFromView().settingsViewModel) {
                        trackEvent(event)
                    }
                }
                view.requireBaseActivityFromView().navigateIfNotCurrent(item.itemId, options = HomeNavigationOptions.INSTANCE::invoke)
            }
            20 -> {
                val item = primary as FilterGroupItem
                val view = view0
                val view1 = secondary as FilterGroupView
                // The keyboard is hidden only when the group was open before this click, meaning
                // it is being collapsed; on that path view0 must be non-null. The collapsed flag
                // is then inverted, and the notifier's onRetry is called if a notifier is set.
                if (!item.collapsed) {
                    view1.requireBaseActivityFromView().hideSoftwareKeyboard(view!!)
                }

                item.collapsed = !item.collapsed
                view1.notifier?.onRetry()
            }
            21 -> {
                val clickListener = primary as View.OnClickListener?
                val view = view0
                val holder = secondary as EligibleExpenseFilterView
                // The outer listener, if any, runs first. Then the row's checkbox is clicked
                // programmatically, so its own listener and state change fire as well.
                clickListener?.onClick(view)
                holder.checkBox.performClick()
            }
            22 -> {
                val location = primary as Location?
                val fn = secondary as Function1<Location, Unit>
                // A null location is ignored, so the callback only ever receives a non-null
                // Location.
                location?.let { fn.invoke(location) }
            }
            23 -> {
                val adapter = primary as HorizontalMenuAdapter
                val item = secondary as HorizontalMenuItem
                // A selectListener takes over completely and skips the tag handling below.
                // Otherwise the view's tag decides: a null tag marks the more toggle, a tag equal
                // to selectedTag is a repeat click, and any other tag is a new pick. For example,
                // with "A" selected, clicking "A" calls longClickListener and clears the
                // selection, while clicking "B" calls clickListener and makes "B" selected.
                if (adapter.selectListener != null) {
                    adapter.selectListener?.invoke(item)
                } else {
                    val selectedTag = adapter.selectedTag
                    val tag = view0!!.tag
                    // Clicking the selected item again clears the selection
                    var newSelectedTag: Any? = null
                    if (tag == null) {
                        // Captures the visible items before and after toggling and diffs the two
                        // lists. Afterwards, the primary action runs if the adapter is now
                        // expanded and the secondary one if it is collapsed. The toggle path also
                        // leaves selectedTag null.
                        val toggle = ToggleMoreAction(adapter)
                        val old = adapter.getVisibleItems()
                        toggle.invoke()
                        val new = adapter.getVisibleItems()
                        DiffUtil.calculateDiff(ItemDiffCallback(old, new, 1)).dispatchUpdatesTo(adapter)
                        if (!adapter.collapsed) {
                            adapter.onPrimaryAction?.invoke()
                        } else {
                            adapter.onSecondaryAction?.invoke()
                        }
                    } else if (tag == selectedTag) {
                        adapter.longClickListener?.invoke(item)
                    } else {
                        adapter.clickListener?.invoke(item)
                        newSelectedTag = tag
                    }
                    // notifyDataSetChanged rebinds every row, so both the old and the new
                    // selection redraw. On the toggle path this runs right after the diff has
                    // already been dispatched.
                    adapter.selectedTag = newSelectedTag
                    adapter.notifyDataSetChanged()
                }
            }
            24 -> {
                val item = primary as PillMenuView.HorizontalPillMenuItem
                val view = secondary as PillMenuView
                // Forwards the item to the pill menu's callback, if one is set.
                view.onItemClicked?.invoke(item)
            }
            25 -> {
                val holder = primary as MenuChildHolder
                val item = secondary as MenuItem
                // Shows the up arrow on this child header, records the selection together with its
                // children container, and then redraws the shared side-menu adapter if one is set.
                val drawable = holder.context.resources.getDrawable(R.drawable.ic_arrow_up)
                holder.arrowView.apply {
                    setImageDrawable(drawable)
                    visibility = View.VISIBLE
                }
                SideMenuState.select(item.itemId, item.title.toString(), holder.childrenView)
                SideMenuState.adapter?.notifyDataSetChanged()
            }
            else -> {
                val item = primary as MenuItem
                val holder = secondary as MenuItemHolder
                // Top-level items are selected with no children view, and unlike case 25, the
                // adapter is not notified here.
                SideMenuState.select(item.itemId, item.title.toString(), null)
            }
        }
    }

}
