/*
 * Wraps the dependent endpoints. Reads go through ApiDependentService and are mapped into app
 * models. An update refetches the current record, overlays the edited fields and writes it back
 * through ApiDependentServiceGateway. Besides the two injected services the provider keeps no
 * state of its own, so its calls need no fixed order.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.profile.toDependent
import com.zenrador.fismobile.repository.model.profile.toDependentDetails

class DependentsProvider(private val apiService: ApiDependentService, private val apiGateway: ApiDependentServiceGateway) {
    /**
     * Gives null when the service returns no record. Otherwise the app user, accounts, cards,
     * member ID and authorization flag all go to the mapper to build the details.
     */
    suspend fun fetchDependentDetails(
        authToken: String,
        memberId: String,
        relationCode: String,
        dependentId: String,
        appUser: ProfileUser,
        appAccounts: List<Account>,
        appCards: List<Card>,
        primaryAuthorizedDependent: Boolean,
    ): DependentDetails? {
        return apiService.dependentDetails(
            authToken,
            memberId,
            relationCode,
            dependentId,
        )?.toDependentDetails(
            appUser,
            appAccounts,
            appCards,
            memberId,
            primaryAuthorizedDependent,
        )
    }

    /**
     * A null response becomes an empty list, so callers always get a list with one mapped entry
     * per dependent.
     */
    suspend fun listDependents(
        authToken: String,
        memberId: String,
        relationCode: String,
    ) = apiService.dependent(
        authToken,
        memberId,
        relationCode,
    )?.map { it.toDependent() } ?: emptyList()

    /**
     * When the refetch yields null, nothing is sent and the method returns normally, so the caller
     * is not told about a missing record.
     */
    suspend fun updateDependent(
        authToken: String,
        memberId: String,
        relationCode: String,
        dependentBirthDate: String,
        dependentDetails: DependentDetails,
    ) {
        // The same ID, empty when the details carry none, keys both the refetch and the gateway
        // write.
        val dependentId = dependentDetails.dependentID ?: ""
        // The fetched record keeps its other fields. Only the address, shipping and phone fields
        // come from the edited details, and FlexAcctIds is always sent empty.
        apiService.dependentDetails(
            memberId,
            relationCode,
            dependentBirthDate,
            dependentId
        )?.copy(
            AddressLine1 = dependentDetails.addressLine1,
            AddressLine2 = dependentDetails.addressLine2,
            City = dependentDetails.city,
            Country = dependentDetails.country,
            FlexAcctIds = emptyList(),
            Phone = dependentDetails.phone,
            ShippingAddressCity = dependentDetails.shippingAddressCity,
            ShippingAddressCountry = dependentDetails.shippingAddressCountry,
            ShippingAddressLine1 = dependentDetails.shippingAddressLine1,
            ShippingAddressLine2 = dependentDetails.shippingAddressLine2,
            ShippingAddressState = dependentDetails.shippingAddressState,
            ShippingAddressZip = dependentDetails.shippingAddressZip,
            State = dependentDetails.state,
            Zip = dependentDetails.zip,
        )?.let {
            apiGateway.updateDependent(
                authToken,
                memberId,
                relationCode,
                dependentBirthDate,
                dependentId,
                it
            )
        }
    }

    /** The gateway that adds dependents and asks for their cards. */
    val dependentGateway: ApiDependentServiceGateway get() = apiGateway
}
