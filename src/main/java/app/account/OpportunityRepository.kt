/*
 * Loads a participant's opportunity summary and turns raw opportunity records from the service
 * into display-ready Opportunity values. Both summary loaders fetch through participantProvider
 * and publish the response's opportunityResponse to the summary StateFlow, so observers see the
 * latest summary. loadOpportunities fetches raw items, loads account activity only when receipts
 * must be matched to claims, then expands each raw item into zero, one or several Opportunity
 * values depending on its type. The flow stays null until one of the summary loaders succeeds, and
 * no other call order is required.
 */
package app.account

import app.logging.logError
import com.zenrador.fismobile.api.sma_service.OpportunitiesService
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import com.zenrador.fismobile.repository.model.opportunity.typeFromString
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.provider.ParticipantProvider
import app.parallel.DateUtils
import org.threeten.bp.LocalDateTime

class OpportunityRepository(
    private val participantProvider: ParticipantProvider,
    private val opportunitiesService: OpportunitiesService,
    private val activityRepository: AccountActivityRepository
) {

    /**
     * Only the two summary loaders write this flow, and it holds null until one of them completes
     * without throwing.
     */
    private val _summary = MutableStateFlow<OpportunitySummary?>(null)
    val summary: StateFlow<OpportunitySummary?> = _summary

    /**
     * The opportunityResponse is published before the full response is returned. On any exception
     * the error is logged and rethrown, so the flow keeps whatever summary it held before.
     */
    suspend fun loadSummary(tpaId: String): OpportunitySummaryResponse<DrugParticipant?> {
        try {
            return participantProvider.summary(
                tpaId,
                true,
                true
            ).also { _summary.value = it.opportunityResponse }
        } catch (e: Exception) {
            logError("Unable to load sma summary")
            throw e
        }
    }

    /**
     * Unlike loadSummary, this passes false and catches nothing, so a failure propagates without
     * logging and leaves the flow unchanged. It returns only the opportunityResponse part, after
     * publishing it.
     */
    suspend fun loadSummaryInSession(userInfo: UserInfo): OpportunitySummary? {
        return participantProvider.summaryInSession(
            userInfo.tpaId,
            false
        ).also { _summary.value = it.opportunityResponse }.opportunityResponse
    }

    suspend fun loadOpportunities(
        tpaId: String,
        userInfo: UserInfo,
        toMaxOutAccountInfo: (MaxOutAccountInfo) -> String,
        maxOutAccountDescription: String
    ): List<Opportunity> {
        // A thrown exception and a null result are treated the same way: the method returns an
        // empty list and logs nothing.
        val apiOpportunities = try {
            opportunitiesService.getOpportunities(tpaId, maxOutAccountDescription)
        } catch (e: Exception) {
            null
        } ?: return emptyList()

        // The activity request is made only when at least one item is ADD_RECEIPT_TO_CLAIM,
        // because no other type uses activity data. A null activity result counts as an empty
        // list.
        val needsActivities =
            apiOpportunities.Items.any {
                typeFromString(it.Type.Id) == OpportunityType.ADD_RECEIPT_TO_CLAIM
            }
        val activityItems = if (needsActivities) {
            activityRepository.loadEmployeeActivity(userInfo)
                ?: emptyList()
        } else emptyList()
        // Only activities that allow attaching a receipt can match a claim, so a claim whose
        // activity lacks this flag produces no opportunity.
        val eligibleForReceipt = activityItems.filter { it.attachReceiptAvailable }

        // Each raw item expands into its own list: one entry per matched claim, up to two per
        // max-out account, one per prescription saving, or exactly one for any other type. flatMap
        // joins these lists in the order the raw items arrive.
        return apiOpportunities.Items.flatMap { apiOpportunity ->
            when (val type = typeFromString(apiOpportunity.Type.Id)) {
                // A claim with no matching eligible activity is dropped by returning null from
                // mapNotNull. When several activities match, the first one in the list is used.
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> {
                    (apiOpportunity.Claims ?: emptyList()).mapNotNull { claim ->
                        val activityItem =
                            eligibleForReceipt.firstOrNull { activityItem ->
                                if (activityItem.type.code.toString() == claim.TypeCode) {
                                    // The activity's type code, as a string, must equal the
                                    // claim's TypeCode before any key is compared. The key that
                                    // must then match depends on the activity type.
                                    when (activityItem.type) {
                                        AccountActivityItemType.MANUAL_CLAIM,
                                        AccountActivityItemType.CARD_TRANSACTION,
                                        AccountActivityItemType.HSA_TRANSACTION -> {
                                            // Manual claims, card transactions and HSA
                                            // transactions all match on the transaction key.
                                            activityItem.transactionKey == claim.TransactionKey
                                        }

                                        // Member claims match on the claim key.
                                        AccountActivityItemType.MEMBER_CLAIM -> {
                                            activityItem.claimKey == claim.ClaimKey
                                        }

                                        // FX and TC claims match on the claim id.
                                        AccountActivityItemType.FX_CLAIM,
                                        AccountActivityItemType.TC_CLAIM -> {
                                            activityItem.claimId == claim.ClaimId
                                        }

                                        AccountActivityItemType.MEMBER_EXPENSE -> {
                                            // Only the first expense detail is compared. A null or
                                            // empty ExpenseDetails list gives no match.
                                            claim.ExpenseDetails?.firstOrNull()?.let {
                                                activityItem.expenseKey == it.ExpenseKey
                                            } ?: false
                                        }

                                        else -> false
                                    }
                                } else false
                            } ?: return@mapNotNull null
                        // createDate comes from the matched activity's transaction date and falls
                        // back to LocalDateTime.h when that date is absent.
                        Opportunity(
                            id = apiOpportunity.Id,
                            type = OpportunityType.ADD_RECEIPT_TO_CLAIM,
                            description = claim.Title,
                            points = apiOpportunity.Type.Points,
                            accountActivityItem = activityItem,
                            lastUpdateDate = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                            createDate = activityItem.transactionDate?.let { DateUtils.toLocalDateTime(it) }
                                ?: LocalDateTime.MIN,
                            flexAccountId = apiOpportunity.FlexAccountId
                        )
                    }
                }

                // Each max-out entry yields up to two opportunities that share the raw item's id.
                // For example, with both amounts present it yields a current-year entry and then a
                // prior-year entry, and with neither present it yields nothing. Each
                // MaxOutAccountInfo carries one amount and leaves the other null.
                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    (apiOpportunity.AccountMaxOutInfos ?: emptyList()).mapNotNull { accountMaxOut ->
                        buildList {
                            accountMaxOut.CurrentYearAmount?.let { currentYearAmount ->
                                val info = MaxOutAccountInfo(
                                    flexAccountKey = accountMaxOut.FlexAcctId,
                                    currentYearAmount = currentYearAmount,
                                    priorYearAmount = null
                                )
                                // Every "{0}" in the type description is replaced with the
                                // caller-formatted text for this info. A null description becomes
                                // an empty string, so no text is inserted in that case.
                                add(
                                    Opportunity(
                                        id = apiOpportunity.Id,
                                        type = OpportunityType.MAX_OUT_CONTRIBUTIONS,
                                        description = (apiOpportunity.Type.Description ?: "").replace(
                                            "{0}",
                                            toMaxOutAccountInfo(info)
                                        ),
                                        points = apiOpportunity.Type.Points,
                                        maxOutAccountInfo = info,
                                        lastUpdateDate = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                                        flexAccountId = apiOpportunity.FlexAccountId
                                    )
                                )
                            }
                            // This is built the same way as the current-year entry and is added
                            // after it, so the current year always comes first for the same
                            // account.
                            accountMaxOut.PriorYearAmount?.let { priorYearAmount ->
                                val info = MaxOutAccountInfo(
                                    flexAccountKey = accountMaxOut.FlexAcctId,
                                    currentYearAmount = null,
                                    priorYearAmount = priorYearAmount
                                )
                                add(
                                    Opportunity(
                                        id = apiOpportunity.Id,
                                        type = OpportunityType.MAX_OUT_CONTRIBUTIONS,
                                        description = (apiOpportunity.Type.Description ?: "").replace(
                                            "{0}",
                                            toMaxOutAccountInfo(info)
                                        ),
                                        points = apiOpportunity.Type.Points,
                                        maxOutAccountInfo = info,
                                        lastUpdateDate = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                                        flexAccountId = apiOpportunity.FlexAccountId
                                    )
                                )
                            }
                        }
                    }.flatten()
                }

                // One opportunity is created per saving entry. Missing drug fields default to an
                // empty name, a price and package size of 0.0 and 0 days, while strength stays
                // nullable.
                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    (apiOpportunity.PrescriptionSavings ?: emptyList()).map { apiSavings ->
                        val drug = PrescriptionDrug(
                            id = apiSavings.Prescription.Id,
                            name = apiSavings.Prescription.Drug?.DrugName ?: "",
                            price = apiSavings.Prescription.Price ?: 0.0,
                            days = apiSavings.Prescription.Days ?: 0,
                            packageSize = apiSavings.Prescription.Drug?.PackageSize ?: 0.0,
                            strength = apiSavings.Prescription.Drug?.Strength
                        )
                        // The saving's pharmacy becomes newPharmacy in the PrescriptionSaving.
                        // Name and phone default to an empty string, and the address and
                        // coordinates pass through as they are.
                        val currentPharmacy = PrescriptionPharmacy(
                            name = apiSavings.Pharmacy.Name ?: "",
                            phone = apiSavings.Pharmacy.Phone ?: "",
                            address1 = apiSavings.Pharmacy.Address1,
                            address2 = apiSavings.Pharmacy.Address2,
                            city = apiSavings.Pharmacy.City,
                            state = apiSavings.Pharmacy.State,
                            zip = apiSavings.Pharmacy.ZipCode,
                            latitude = apiSavings.Pharmacy.Latitude,
                            longitude = apiSavings.Pharmacy.Longitude
                        )
                        // The raw SavingOption string is converted by
                        // PrescriptionSavingOption.fromString.
                        val savings = PrescriptionSaving(
                            genericDrug = drug,
                            newPharmacy = currentPharmacy,
                            savingOption = PrescriptionSavingOption.fromString(
                                apiSavings.SavingOption
                            ),
                            newPrice = apiSavings.NewPrice
                        )
                        // The description comes from the individual saving's title rather than the
                        // type description. Both dates come from the raw item.
                        Opportunity(
                            id = apiOpportunity.Id,
                            type = OpportunityType.PRESCRIPTION_SAVINGS,
                            description = apiSavings.Title,
                            points = apiOpportunity.Type.Points,
                            prescriptionSaving = savings,
                            lastUpdateDate = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                            createDate = apiOpportunity.createDateAsLocalDateTime(),
                            flexAccountId = apiOpportunity.FlexAccountId
                        )
                    }
                }

                else -> listOf(
                    Opportunity(
                        id = apiOpportunity.Id,
                        type = type,
                        description = apiOpportunity.Type.Description ?: "",
                        points = apiOpportunity.Type.Points,
                        lastUpdateDate = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                        createDate = apiOpportunity.createDateAsLocalDateTime(),
                        flexAccountId = apiOpportunity.FlexAccountId
                    )
                )
            }
        }
    }

    /** Hides the opportunity for the participant; the server answers with the hidden opportunity. */
    suspend fun hideOpportunity(opportunityId: String) =
        opportunitiesService.hideOpportunity(opportunityId)
}
