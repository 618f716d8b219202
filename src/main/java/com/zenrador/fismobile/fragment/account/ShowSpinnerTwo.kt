/*
 * Wraps the activity's showSpinner call as a no-argument function to be called later.
 */
package com.zenrador.fismobile.fragment.account

import app.base.BaseBindingActivity

public class ShowSpinnerTwo(
  private val receiver: BaseBindingActivity<*>,
) : Function0<Unit> {
  public override operator fun invoke() {
    (this.receiver as BaseBindingActivity<*>).showSpinner()
  }
}
