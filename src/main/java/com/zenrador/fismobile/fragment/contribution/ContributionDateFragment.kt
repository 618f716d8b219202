/*
 * Lets the user pick the contribution date on a calendar tied to a view model shared by the
 * make-contribution flow. onViewCreated shows a delay hint from the account date bounds and
 * restores any chosen date. For the current or previous year it also limits the calendar to that
 * year's range. Picking a date stores it in the shared model, reports an analytics event and goes
 * back.
 */
package com.zenrador.fismobile.fragment.contribution

import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.DatePickerBinding
import org.threeten.bp.LocalDate

/**Screen to pick a date to make the contribution.*/
class ContributionDateFragment : Fragment() {
  
  var binding: DatePickerBinding? = null
  
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_contribution_date,
        container,
        false
    )
    return binding?.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    
    //Show the numbers of days to delay the contribution based on the account date bounds
    binding?.dateText?.apply {
      // With no date bounds the delay counts as 0 and the hint is hidden; a delay of 3 shows the
      // hint formatted with 3.
      val externalAccountTransferDaysToDelay = viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: 0
      visibility = if (externalAccountTransferDaysToDelay > 0) View.VISIBLE else View.GONE
      text = getString(R.string.contributions_make_calendar_dates_hint, externalAccountTransferDaysToDelay)
    }
    
    //Initialize the calendar with the current selected date (if any)
    val selectedDate = viewModel.makeContribution.contributionDate.get()
    // Only restored when a date is already set, so returning to this screen shows the earlier
    // choice.
    if (selectedDate != null) {
      binding?.datePicker?.selectedDate = selectedDate
    }
    
    //Disable the calendar dates outside the range for the selected year
    val selectedYear = viewModel.makeContribution.contributionYear
    val datePicker = binding?.datePicker
    val accountDateBounds = viewModel.dateBounds
    if (datePicker != null &&
        (selectedYear == PendingContributionYearEnumeration.CURRENT_YEAR ||
        selectedYear == PendingContributionYearEnumeration.PREVIOUS_YEAR)) {
      // If the matching range is missing, the fallback LocalDate.now()..LocalDate.now() leaves
      // only today active. For any other year value activeDateRange is left as it is.
      val dateRange = (if (selectedYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
        accountDateBounds?.currentYearRange
      } else {
        accountDateBounds?.prevYearRange
      }) ?: (LocalDate.now()..LocalDate.now())
      datePicker.activeDateRange = dateRange
    }
    
    //Keep the calendar weekends selectable
    binding?.datePicker?.disableWeekends = false
    
    //Handle selected date
    binding?.datePicker?.onDateSelection = { date ->
      viewModel.makeContribution.contributionDate.set(date)
      EventReporter.trackDefaultParameters(requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.DATE_SELECTED)
      
      requireBaseActivityFromFragment().onBackPressed()
    }
  }
  
  /**
   * Dropping the binding lets a late date callback or safe call find no view instead of a
   * destroyed one.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }
  
  /**
   * Lazy, so the nav graph back stack entry is looked up on first use in onViewCreated, when the
   * fragment is attached to its NavController.
   */
  private val viewModel by lazy(
      ContributionViewModelProvider(this, ContributionGraphProvider(this))
  )
  
  companion object {
    const val DEFAULT_INDEX = 0
  }
}
