/*
 * Adapts contribution calls to two back-end clients. Domain models are converted to API models on
 * the way out, and API responses are converted back to domain models on the way in. Adding a
 * contribution goes through the gateway, while listing contributions and fetching date bounds go
 * through the service. The provider holds no state beyond the two injected clients.
 */
package app.provider

import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.toAccountDateBounds
import com.zenrador.fismobile.repository.model.contributions.toApiContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.toContribution
import retrofit2.await

class ContributionsProvider(
    private val service: ContributionsService,
    private val gateway: ContributionsServiceGateway

) {


    suspend fun addContribution(
        tpaAcctId: String,
        baseURL: String,
        alegeusBearerToken: String,
        creds: String,
        contribution: ContributionForSubmit
    ): Contribution {
        val apiContribution = contribution.toApiContributionForSubmit()
        // The !! throws a NullPointerException when the gateway returns null, so callers get an
        // exception rather than a missing Contribution.
        return gateway.addContribution(
            tpaAcctId,
            baseURL,
            alegeusBearerToken,
            creds,
            apiContribution
        )!!.toContribution()
    }

    suspend fun getContributions(
        baseURL: String,
        alegeusBearerToken: String,
        creds: String,
        planYear: Long,
    ): List<Contribution>? {
        // Retrofit's await() suspends until the call finishes and throws on a non-2xx status. A
        // null body stays null instead of becoming an empty list.
        return service.contributions(
            baseURL,
            alegeusBearerToken,
            creds,
            planYear
        ).await()?.map { it.toContribution() }
    }

    suspend fun getDateBounds(alegeusAccountId: String): AccountDateBounds {
        return service.getDateBounds(alegeusAccountId).toAccountDateBounds()
    }

}
