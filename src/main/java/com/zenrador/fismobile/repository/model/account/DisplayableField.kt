package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field that the server lists for an account as shown to the user: its label, its value as text
 * and the name of the account property it stands for.
 */
@Parcelize
data class DisplayableField(
    val label: String,
    val value: String,
    val originalFieldName: String? = null,
    /** An icon drawn before the label, tinted with drawableTint when that is set (chart rows). */
    val drawableLabelId: Int? = null,
    val drawableTint: Int? = null
) : Parcelable
