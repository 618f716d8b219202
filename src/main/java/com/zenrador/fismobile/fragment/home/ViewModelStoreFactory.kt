package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.z_2

/**
 * Supplies a fresh store for each call; nothing here caches or shares it.
 */
object ViewModelStoreFactory : () -> Any {
   override fun invoke(): Any = z_2<Any>()
}
