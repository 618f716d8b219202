package app.profile

import androidx.databinding.ObservableField

/** The amount entered in a validation field (it has passed its number check before sending). */
internal fun ObservableField<Double?>.toDouble(): Double = get()!!
