/*
 * Maps each delivery channel to the string resource that labels it, and typeId reads that same
 * label, so a channel's grid title and its label always match.
 */
package com.zenrador.fismobile.fragment.messages

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType

/** The label of a delivery channel (Email, Mobile...), as a string resource. */
fun DeliveryMethodType.getChannelLabelOf(): Int = when (this) {
    // The when has no else branch and covers all four values, so a new channel value won't compile
    // until it gets a label here.
    DeliveryMethodType.MOBILE -> R.string.communication_channel_mobile
    DeliveryMethodType.EMAIL -> R.string.communication_channel_email
    DeliveryMethodType.BOTH -> R.string.communication_channel_both
    DeliveryMethodType.NONE -> R.string.communication_channel_none
}

/** The grid item's title for this delivery channel. */
val DeliveryMethodType.typeId: Int get() = getChannelLabelOf()
