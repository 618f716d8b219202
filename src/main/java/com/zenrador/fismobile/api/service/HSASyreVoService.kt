/*
 * Declares Retrofit suspend endpoints under HSASyreVo that parallel HSAStatementsService. They
 * cover a reassociated account list, an Int delivery option, a list of TaxFormInfo entries and a
 * document returned as bytes, each list and view in a plain and a reassoc form. The plain list and
 * view share one path, as do the reassoc pair. The documentKey query and the ByteArray return type
 * are what select a single document. Every call carries the participant's three ids in the path
 * and decrypt=0 by default, holds no state, and throws on an unsuccessful response.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HSASyreVoService {

    /**
     * Sends the account as flexAcctId, while the reassoc document calls below send the same value
     * under flexAccountId. The two spellings must stay as the server expects each.
     */
    @GET("ServiceProvider/services/participant/hsa/accounts/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun reAssociatedAccountList(@Path("tpaId") tpaId: String,
                                        @Path("employerId") employerId: String,
                                        @Path("participantId") participantId: String,
                                        @Query("flexAcctId") flexAcctId: String,
                                        @Query("decrypt") decrypt: Int = 0): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>

    /**
     * Returns ReAssociatedTaxFormInfo entries for the account named by the four reassoc query
     * keys, with the current participant in the path.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun reAssociatedSyreVoPDFList(@Path("tpaId") tpaId: String,
                                            @Path("employerId") employerId: String,
                                            @Path("participantId") participantId: String,
                                            @Query("flexAccountId") flexAcctId: String,
                                            @Query("reassocTpaId") reassocTpaId: String,
                                            @Query("reassocEmployerId") reassocEmployerId: String,
                                            @Query("reassocParticipantId") reassocParticipantId: String,
                                            @Query("reassocFlexAccountId") reassocFlexAccountId: String,
                                            @Query("decrypt") decrypt: Int = 0): List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>

    /**
     * Unlike the reassoc view in HSAStatementsService, this call takes no statementOption. Every
     * parameter after documentKey is defaulted, so a positional call can stop at documentKey.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/reassoc/{tpaId}/{employerId}/{participantId}")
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
                                         @Query("decrypt") decrypt: Int = 0): ByteArray

    /**
     * The body is read as an Int, so a response that cannot be converted to a number makes the
     * call throw rather than return a value.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/deliveryOption/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun syreVoDeliveryOption(@Path("tpaId") tpaId: String,
                                       @Path("employerId") employerId: String,
                                       @Path("participantId") participantId: String,
                                       @Query("flexAcctId") flexAcctId: String,
                                       @Query("decrypt") decrypt: Int = 0): Int

    @GET("ServiceProvider/services/documents/HSASyreVo/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun syreVoPDFList(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("participantId") participantId: String,
                                @Query("flexAcctId") flexAcctId: String,
                                @Query("decrypt") decrypt: Int = 0):  List<TaxFormInfoData.TaxFormInfo>

    /**
     * Same path as syreVoPDFList plus documentKey, which precedes flexAcctId. For key 7, the query
     * is documentKey=7&flexAcctId=…&decrypt=0.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun viewDocument(@Path("tpaId") tpaId: String,
                             @Path("employerId") employerId: String,
                             @Path("participantId") participantId: String,
                             @Query(value = "documentKey") documentKey: Int,
                             @Query("flexAcctId") flexAcctId: String,
                             @Query("decrypt") decrypt: Int = 0): ByteArray

}
