/*
 * Abstract Fragment subclass that declares no members of its own.
 */
package app.beneficiaries

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
