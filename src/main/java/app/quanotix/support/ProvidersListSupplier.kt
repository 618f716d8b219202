/*
 * Exposes a list of f_2 values as a no-argument function returning that list.
 */
package app.quanotix.support

import mf.f_2

class ProvidersListSupplier(providers: ArrayList<f_2>) : () -> List<f_2> {
    private val providers: List<f_2> = providers

    override fun invoke(): List<f_2> {
        return providers
    }
}
