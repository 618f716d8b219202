/*
 * Declares Retrofit suspend endpoints for an account's statements. It covers a delivery option, a
 * list of statement entries and a single document returned as bytes, each list and view in a plain
 * form and a reassoc form. Each call puts tpaId, employerId and participantId in the path and the
 * account in a query key. Each call also appends decrypt, which is 0 unless the caller passes
 * another value. No state is held, and a failed response makes the suspended call throw instead of
 * returning.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit URL-encodes the path values, so an id containing a slash stays one escaped segment.
 * Query keys are appended in parameter order.
 */
interface HSAStatementsService {

    /**
     * This is the same path and signature as HSASyreVoService.reAssociatedAccountList, so both
     * lists come from one server resource. The account is named by the query key flexAcctId.
     */
    @GET("ServiceProvider/services/participant/hsa/accounts/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun reAssociatedAccountList(@Path("tpaId") tpaId: String,
                                        @Path("employerId") employerId: String,
                                        @Path("participantId") participantId: String,
                                        @Query("flexAcctId") flexAcctId: String,
                                        @Query("decrypt") decrypt: Int = 0): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>

    /**
     * The current participant goes in the path and the reassociated account's four ids go in the
     * reassoc query keys. The current account is sent under flexAccountId, not flexAcctId as in
     * the plain calls, so the key name has to match what the server reads.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun reAssociatedStatementsPDFList(@Path("tpaId") tpaId: String,
                                              @Path("employerId") employerId: String,
                                              @Path("participantId") participantId: String,
                                              @Query("flexAccountId") flexAcctId: String,
                                              @Query("reassocTpaId") reassocTpaId: String,
                                              @Query("reassocEmployerId") reassocEmployerId: String,
                                              @Query("reassocParticipantId") reassocParticipantId: String,
                                              @Query("reassocFlexAccountId") reassocFlexAccountId: String,
                                              @Query("decrypt") decrypt: Int = 0): List<StatementsInfoData.ReAssociatedStatementsInfo>

    /**
     * This call uses the same path as reAssociatedStatementsPDFList. Only the documentKey and
     * statementOption keys and the ByteArray return type make it a document fetch. statementOption
     * has no default but follows the defaulted decrypt, so a positional call must pass decrypt
     * too, or name statementOption. For documentKey 42 and option 1, the query ends
     * documentKey=42&decrypt=0&statementOption=1.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun reAssociatedViewDocument(@Path("tpaId") tpaId: String,
                                         @Path("employerId") employerId: String,
                                         @Path("participantId") participantId: String,
                                         @Query("flexAccountId") flexAcctId: String,
                                         @Query("reassocTpaId") reassocTpaId: String,
                                         @Query("reassocEmployerId") reassocEmployerId: String,
                                         @Query("reassocParticipantId") reassocParticipantId: String,
                                         @Query("reassocFlexAccountId") reassocFlexAccountId: String,
                                         @Query(value = "documentKey") documentKey: Int,
                                         @Query("decrypt") decrypt: Int = 0,
                                         @Query("statementOption") statementOption: Int): ByteArray

    /**
     * The delivery option is read as a String here. The tax form endpoint in HSASyreVoService
     * reads its option as an Int.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun statementsDeliveryOption(@Path("tpaId") tpaId: String,
                                         @Path("employerId") employerId: String,
                                         @Path("participantId") participantId: String,
                                         @Query("flexAcctId") flexAcctId: String,
                                         @Query("decrypt") decrypt: Int = 0): String

    /**
     * Plain counterpart of reAssociatedStatementsPDFList, keyed by flexAcctId with no reassoc
     * keys.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun statementsPDFList(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("participantId") participantId: String,
                                  @Query("flexAcctId") flexAcctId: String,
                                  @Query("decrypt") decrypt: Int = 0): List<StatementsInfoData.StatementsInfo>

    /**
     * Shares its path with statementsPDFList and adds documentKey, which comes before flexAcctId
     * here, the reverse of the reassoc view. Positional arguments must follow this order. For key
     * 7, the query reads documentKey=7&flexAcctId=…&decrypt=0.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun statementsViewDocument(@Path("tpaId") tpaId: String,
                                       @Path("employerId") employerId: String,
                                       @Path("participantId") participantId: String,
                                       @Query(value = "documentKey") documentKey: Int,
                                       @Query("flexAcctId") flexAcctId: String,
                                       @Query("decrypt") decrypt: Int = 0): ByteArray
}
