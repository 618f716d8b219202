@file:JvmName("FilterGroupItems")

package filterdialog

import app.accountactivity.filter.AmountRangeFilter
import app.accountactivity.filter.DateRangeFilter
import org.threeten.bp.LocalDate

/**
 * Builds a group the way the view models name it: OR over its children unless [type] says
 * otherwise, shown expanded.
 */
fun FilterGroupItem(titleRes: Int, children: List<FilterItem>, type: FilterType = FilterType.OR): FilterGroupItem =
    FilterGroupItem(titleRes, children, type, 0)

/** A selectable option labelled [caption] whose [tag] decides which items it lets through. */
fun LabeledOption(caption: String, tag: ItemFilter): LabeledOption<Any?> =
    LabeledOption<Any?>(caption, tag)

/** An amount bound; its value is the entered Double. */
fun CurrencyFilterItem(title: String, filter: AmountRangeFilter): CurrencyFilterItem<Any?> =
    CurrencyFilterItem<Any?>(title, filter)

/** A date bound picked between [minDate] and [maxDate]; its value is the picked Date. */
fun DateFilterItem(title: String, filter: DateRangeFilter, minDate: LocalDate?, maxDate: LocalDate?): DateFilterItem<Any?> =
    DateFilterItem<Any?>(title, filter, minDate, maxDate)
