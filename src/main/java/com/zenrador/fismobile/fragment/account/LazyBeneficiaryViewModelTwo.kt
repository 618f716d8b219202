/*
 * Fetches a ProfileViewModel from Koin on each call. It is scoped to the store of the fragment's
 * activity, so fragments hosted by one activity share a single instance.
 */
package com.zenrador.fismobile.fragment.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

public class LazyBeneficiaryViewModelTwo(
  private val `$this_viewModels`: Fragment,
  ownerProducer: ActivityViewModelStoreOwnerTwo,
) : Lambda<ProfileViewModel>(0),
    Function0<ProfileViewModel> {
  /**
   * The owner is looked up only when Koin calls this function, not when this object is built.
   */
  private val `$ownerProducer`: Function0<ViewModelStoreOwner> = ownerProducer

  public override operator fun invoke(): ProfileViewModel {
    val propertyReference = ProfileViewModel::class
    val ownerProducer = `$ownerProducer`
    // The two nulls mean no qualifier and no parameters, so Koin uses the default definition.
    return `$this_viewModels`.getSharedViewModel(propertyReference, null, ownerProducer, null)
  }
}
