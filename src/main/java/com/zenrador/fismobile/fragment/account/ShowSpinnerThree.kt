package com.zenrador.fismobile.fragment.account

import kotlin.jvm.internal.FunctionReferenceImpl
import app.base.BaseBindingActivity

/**
 * Bound reference to showSpinner on the given activity; takes no arguments and returns Unit.
 */
public class ShowSpinnerThree(
  activity: BaseBindingActivity<*>,
) : FunctionReferenceImpl(0, activity, BaseBindingActivity::class.java, "showSpinner", "showSpinner()V", 8),
    Function0<Unit> {
  /**
   * Runs showSpinner on the activity captured when this reference was built.
   */
  public override operator fun invoke() {
    (this.receiver as BaseBindingActivity<*>).showSpinner()
  }
}
