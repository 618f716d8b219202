/*
 * A plain callback from the location lookup into the care search form.
 */
package app.quanotix.viewmodel

/**
 * Gets the device's postal code from the location lookup and puts it in the care search's zip
 * field ([QuanoTixViewModel.distanceOptions]); a missing code leaves the field empty.
 */
class GetParticipantSuspend(private val viewModel: QuanoTixViewModel) : (String?) -> Unit {
    override fun invoke(postalCode: String?) {
        // Null becomes "", so the field never holds null.
        viewModel.distanceOptions.value.set(postalCode ?: "")
    }
}
