/*
 * Returns a new, empty MutableLiveData on every call, typed as Any.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.MutableLiveData

object ViewModelStoreFactory : () -> Any {
   override fun invoke(): Any = MutableLiveData<Any>()
}
