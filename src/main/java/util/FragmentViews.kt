package util

import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseBindingActivity
import app.common.UiExtensionsKt

/** Hides the view (GONE). */
fun View.hide() = UiExtensionsKt.setGone(this)

/** Shows the view (VISIBLE). */
fun View.reveal() = UiExtensionsKt.show(this)

/** Navigates to the destination or action [id] from this fragment. */
fun Fragment.navigate(id: Int) = UiExtensionsKt.navigateTo(this, id, null, 4)

/** The activity that holds this fragment's navigation (and shows its errors). */
fun Fragment.navigationStack(): BaseBindingActivity<*> = UiExtensionsKt.requireBaseActivityFromFragment(this)
