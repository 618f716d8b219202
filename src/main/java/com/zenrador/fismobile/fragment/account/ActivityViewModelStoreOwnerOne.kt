/*
 * Yields a fragment's host activity as the owner whose view-model store scopes shared view models.
 */
package com.zenrador.fismobile.fragment.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class ActivityViewModelStoreOwnerOne(
  private val `$this_activityViewModels`: Fragment,
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
  /**
   * Throws when no activity is attached, since a null activity cannot be cast.
   */
  public override operator fun invoke(): ViewModelStoreOwner = this.`$this_activityViewModels`.getActivity() as ViewModelStoreOwner
}
