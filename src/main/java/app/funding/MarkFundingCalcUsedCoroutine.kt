package app.funding

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

suspend fun FundingCalculatorViewModel.markFundingCalcUsed() {
    // Only isFCUsed is set on the participant sent.
    participantProvider.updateParticipant(DrugParticipant(isFundingCalculatorUsed = true))
}
