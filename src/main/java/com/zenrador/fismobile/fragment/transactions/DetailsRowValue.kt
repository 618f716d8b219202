package com.zenrador.fismobile.fragment.transactions

import com.zenrador.fismobile.view.common.DetailsRow

/** The value text of a details row; setting it goes through DetailsRow.setValue. */
internal var DetailsRow.value: String?
    get() = profileDetailsValue.text?.toString()
    set(value) = setValue(value)
