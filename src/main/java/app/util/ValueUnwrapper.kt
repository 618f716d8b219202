/*
 * Returns the value of a ValidationRegistry binding, and any other binding unchanged.
 */
package app.util

import app.binding.CalendarBindingBase
import app.binding.ValidationRegistry

object ValueUnwrapper : (CalendarBindingBase) -> Any? {
    override fun invoke(it: CalendarBindingBase): Any? = if (it is ValidationRegistry) it.value else it
}
