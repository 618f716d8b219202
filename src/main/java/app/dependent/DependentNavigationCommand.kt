/*
 * Each subclass holds a factory that builds one of the dependent form's click listeners for a
 * fragment. The listener's class and number pick which row action runs. The same listener classes
 * handle the form's taps, so a command runs exactly what tapping that row would.
 */
package app.dependent

import android.view.View

/**
 * What a row of the dependent form opens, run from the form: the relationship, gender, full time
 * student, state and shipping state pickers and the birth date screen (the form's click
 * listeners, one each).
 */
sealed class DependentNavigationCommand(
    private val listener: (EditDependentFragment2) -> View.OnClickListener
) {
    /**
     * A new listener is built for each call, and onClick receives null instead of a view.
     */
    fun navigateTo(fragment: EditDependentFragment2) = listener(fragment).onClick(null)

    /** Relationship picker. */
    class Home : DependentNavigationCommand({ DependentFormClickListener(it, 0) })

    /** Gender picker. */
    class Shipping : DependentNavigationCommand({ DependentPickerClickListener(it, 0) })

    /** Full time student, yes or no. */
    class ResidenceDate : DependentNavigationCommand({ DependentYesNoDateClickListener(it, 0) })

    /** State picker. */
    class ShippingHome : DependentNavigationCommand({ DependentFormClickListener(it, 1) })

    /** Shipping state picker. */
    class ShippingDate : DependentNavigationCommand({ DependentPickerClickListener(it, 1) })

    /** Birth date screen. */
    class RFCBirthDate : DependentNavigationCommand({ DependentYesNoDateClickListener(it, 1) })
}
