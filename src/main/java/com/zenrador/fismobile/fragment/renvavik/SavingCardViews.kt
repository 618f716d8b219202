/*
 * Gives the generic action-text binding's five views the saving card screen's names; each getter
 * reads the binding's view on every access and holds nothing.
 */
package com.zenrador.fismobile.fragment.renvavik

import android.widget.Button
import android.widget.TextView
import app.databinding.ActionTextBinding

/** The saving card's views (renvavik_saving_card_fragment), as the screen names them. */
val ActionTextBinding.addToGoogle: Button get() = primaryButton
val ActionTextBinding.phone: TextView get() = titleText
val ActionTextBinding.memberSpan: TextView get() = subtitleText
val ActionTextBinding.clickToCall: TextView get() = bodyText
val ActionTextBinding.taskList: Button get() = secondaryButton
