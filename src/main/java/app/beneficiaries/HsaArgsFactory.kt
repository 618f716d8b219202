package app.beneficiaries
import org.koin.core.parameter.parametersOf

// Builds the view model parameters from the fragment's account
class HsaArgsFactory(private val fragment: AccountDetailsFragment) : () -> Any? {
    /**
     * Reads fragment.account on each call, so the current account is used, not one captured at
     * construction.
     */
    override fun invoke(): Any? = parametersOf(*arrayOf<Any?>(fragment.account))
}
