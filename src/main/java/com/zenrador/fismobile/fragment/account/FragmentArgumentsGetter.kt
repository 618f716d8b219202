/*
 * Returns a fragment's arguments bundle, reading it again on every call.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class FragmentArgumentsGetter(
  private val `$this_navArgs`: Fragment,
) : Lambda<Bundle>(0),
    Function0<Bundle> {
  /**
   * Missing arguments throw an exception naming the fragment rather than returning null.
   */
  public override operator fun invoke(): Bundle = this.`$this_navArgs`.getArguments() ?: throw IllegalStateException("Fragment ${this.`$this_navArgs`} has null arguments")
}
