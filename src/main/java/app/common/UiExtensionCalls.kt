/*
 * Wraps the Java-facing helpers of UiExtensionsKt, TextUtils2 and ExternalLinksKt as Kotlin
 * extensions. Each one only forwards its receiver and arguments, so the behaviour lives in those
 * helpers. The JvmName makes Java see these functions as the class UiExtensionCalls. No function
 * has JvmOverloads, so Java callers must pass every argument, defaults included.
 */
@file:JvmName("UiExtensionCalls")

package app.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.base.BaseBindingActivity
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.view.OutlineProgressBar

/**
 * The Kotlin extension forms of the helpers in UiExtensionsKt, TextUtils2 and ExternalLinksKt,
 * as the Kotlin code calls them (receiver first, defaults left out).
 */
fun Fragment.requireBaseActivityFromFragment() = UiExtensionsKt.requireBaseActivityFromFragment(this)

fun View.requireBaseActivityFromView() = UiExtensionsKt.requireBaseActivityFromView(this)

fun Fragment.requireMainActivityFromFragment() = UiExtensionsKt.requireMainActivityFromFragment(this)

fun Fragment.requireOnboardingActivity() = UiExtensionsKt.requireOnboardingActivity(this)

fun Fragment.requireLoginActivity() = UiExtensionsKt.requireLoginActivity(this)

/** Default animations; the destination already on screen is not navigated to again. */
fun Fragment.navigateTo(actionId: Int, args: Bundle? = null) = UiExtensionsKt.navigateTo(this, actionId, args, 4)

/**
 * On the JVM, this top-level function and the extension above would both be navigateTo(Fragment,
 * int, Bundle). The JvmName renames this one so the two signatures do not clash.
 */
@JvmName("navigateFrom")
fun navigateTo(fragment: Fragment, actionId: Int, args: Bundle? = null) = UiExtensionsKt.navigateTo(fragment, actionId, args, 4)

/**
 * A null block is passed through as it is, leaving the options to buildNavOptions.
 */
fun Fragment.navigateWithOptions(destination: Int, args: Bundle?, block: ((NavOptions.Builder) -> Unit)? = null) =
    UiExtensionsKt.navigateWithOptions(this, destination, args, block)

fun Fragment.navigateToChallenge() = UiExtensionsKt.navigateToChallenge(this)

fun Fragment.popBackStack() = UiExtensionsKt.popBackStack(this)

/**
 * The Java helper takes the destination before the fragment, so the arguments are reordered here.
 */
fun Fragment.popBackStackTo(destination: Int, inclusive: Boolean) = UiExtensionsKt.popBackStackTo(destination, this, inclusive)

fun Fragment.canNavigateTo(actionId: Int) = UiExtensionsKt.canNavigateTo(this, actionId)

fun Fragment.getThemeColor(colorId: Int) = UiExtensionsKt.getThemeColor(this, colorId)

fun Fragment.getDrawableRes(id: Int) = UiExtensionsKt.getDrawableRes(this, id)

fun Fragment.getParentGraphId() = UiExtensionsKt.getParentGraphId(this)

/**
 * The receiver is a nullable function type, so this can be called on a null block.
 */
fun ((NavOptions.Builder) -> Unit)?.buildNavOptions(useDefaultAnim: Boolean) = UiExtensionsKt.buildNavOptions(this, useDefaultAnim)

/**
 * The cast is unchecked because T is erased. A layout whose root is not a T fails with
 * ClassCastException where the result is used, not inside this function.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> LayoutInflater.inflateView(layoutId: Int, container: ViewGroup?) = inflate(layoutId, container, false) as T

fun View.show() = UiExtensionsKt.show(this)

fun View.setGone() = UiExtensionsKt.setGone(this)

fun View.setVisibleOrGone(isVisible: Boolean) = UiExtensionsKt.setVisibleOrGone(this, isVisible)

fun TextView.setHtmlText(text: String) = UiExtensionsKt.setHtmlText(this, text)

fun TextView.setTextAppearanceCompat(context: Context, style: Int) = UiExtensionsKt.setTextAppearanceCompat(this, context, style)

fun TextView.setBalanceText(balanceInfo: BalanceInfo?) = UiExtensionsKt.setBalanceText(this, balanceInfo)

/**
 * onClick defaults to a lambda that does nothing, so links can be set without a handler.
 */
fun TextView.setLinkedText(text: String, openInNewTab: Boolean, onClick: (String) -> Unit = {}) =
    UiExtensionsKt.setLinkedText(this, text, openInNewTab, onClick)

/**
 * Both parts of the pair may be null and are handed to the helper unchanged.
 */
fun OutlineProgressBar.setProgressFromRatio(ratio: Pair<Number?, Number?>) = UiExtensionsKt.setProgressFromRatio(this, ratio)

fun Window.setupStatusBar() = UiExtensionsKt.setupStatusBar(this)

fun ProductPartnerAcctStatus.statusToText() = UiExtensionsKt.statusToText(this)

fun Context.highlightRequiredMarker(text: String) = UiExtensionsKt.highlightRequiredMarker(this, text)

/**
 * Forwards to TextUtils2 rather than UiExtensionsKt.
 */
fun ObservableField<String>.trimmedText() = TextUtils2.trimmedText(this)

/**
 * Forwards to ExternalLinksKt. It takes any BaseBindingActivity, whatever its binding type.
 */
fun BaseBindingActivity<*>.showMapsPrompt(address: String) = ExternalLinksKt.showMapsPrompt(this, address)

/** Carries out what the view model asked for: a navigation or a dialog. */
fun Fragment.handleCommand(command: NavigationAction) = UiExtensionsKt.handleCommand(this, command)
