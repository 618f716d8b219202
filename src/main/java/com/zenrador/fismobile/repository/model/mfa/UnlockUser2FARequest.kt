/*
 * Holds the user name, token and out-of-band SMS flag for a 2FA unlock.
 */
package com.zenrador.fismobile.repository.model.mfa

data class UnlockUser2FARequest (val userName: String,
                                 val token: String,
                                 val isOobSMS: Boolean)
