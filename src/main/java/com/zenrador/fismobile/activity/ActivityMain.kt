/*
 * Hosts the signed-in screens and ties their shared chrome to the navigation controller.
 * createNavController registers a destination listener. setupViews hooks up the drawer, the header
 * buttons, the opportunities state and the side menu's item callback; that callback is held in
 * SideMenuState and cleared when the activity is destroyed. The other public methods act on the
 * header, the drawer, dialogs and store links. sessionTimer, set by refreshUserSession, drives
 * shouldAutoLogout.
 */
package com.zenrador.fismobile.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation.findNavController
import app.base.ActivityClickListener
import app.base.BaseBindingActivity
import app.base.DrawerStateListener
import app.base.NavDestinationListener
import app.base.NavigationClickListener
import app.base.NotificationClickListener
import app.base.ObserverCallback
import app.common.ExternalLinksKt.openLinkInBrowser
import app.databinding.MainActivityBinding
import app.dialog.AlertDialogFragment
import app.beneficiaries.AccountActionArgs
import app.sidemenu.SideMenuState
import com.zenrador.fismobile.fragment.account.AccountAction
import com.fbas.fismobile.R

/**
 * The signed-in screen: a drawer with the side menu, the header, the bottom menu and the host of
 * the signed-in navigation graph (main_navigation), which starts at home.
 */
class ActivityMain : BaseBindingActivity<MainActivityBinding>(R.layout.activity_main) {

    /** Whether the shop may be opened, and whether a dialog asks first (see UiExtensionsKt.handleCommand). */
    @JvmField var shopEnabled = false
    @JvmField var shopDialogEnabled = false

    /** Notification badge and opportunities, shared with the fragments of this activity. */
    val opportunitiesViewModel by lazy(MainFlowViewModelInitializer(this))

    /** The accounts, shared with the account menu's pages: the side menu's Statements opens those of the first HSA. */
    val accountsViewModel by lazy(MainAnalyticsViewModelInitializer(this))

    /** Destinations where the header shows the menu button instead of the back button. */
    private val topLevelDestinations = listOf(R.id.home_fragment, R.id.notification_center_fragment, R.id.profile2_fragment)

    /**
     * The destination listener is registered as the controller is created, so it sees every
     * navigation from the first destination on.
     */
    override fun createNavController(): NavController {
        val navController = findNavController(this, R.id.content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(1, this))
        return navController
    }

    override fun setupViews() {
        // Every view lookup is null-safe: a layout without one of these views simply leaves that
        // button without a listener.
        binding?.drawerLayout?.addDrawerListener(DrawerStateListener(this))
        binding?.toolbarContainer?.root?.run {
            findViewById<View>(R.id.header_menu)?.setOnClickListener(ActivityClickListener(this@ActivityMain, 0))
            findViewById<View>(R.id.header_logout)?.setOnClickListener(ActivityClickListener(this@ActivityMain, 1))
            findViewById<View>(R.id.header_menu_home)?.setOnClickListener(NavigationClickListener(this@ActivityMain, 0))
            findViewById<View>(R.id.header_profile)?.setOnClickListener(NavigationClickListener(this@ActivityMain, 1))
            findViewById<View>(R.id.header_menu_back)?.setOnClickListener(NotificationClickListener(this@ActivityMain, 0))
            findViewById<View>(R.id.header_alert_icon)?.setOnClickListener(NotificationClickListener(this@ActivityMain, 1))
        }
        // The activity is the lifecycle owner here, so updates stop reaching it once it is
        // destroyed.
        opportunitiesViewModel.uiState.observe(this, ObserverCallback(0, this))
        // A tapped side menu item opens the screen of the same id and closes the drawer; an entry
        // with no screen of its own (a group such as the shop) only opens in the menu.
        // Statements opens the account menu's statements page (as the account menu does) of the first HSA account:
        // the view model loads the accounts when it is made, here
        accountsViewModel.accountsList
        // SideMenuState holds a single shared callback, so this handler replaces any earlier one.
        // If the accounts are not loaded yet, or none is an HSA, Statements falls through to the
        // graph lookup like any other id.
        SideMenuState.onItemSelected = { id, _ ->
            val hsa = accountsViewModel.accountsList.value?.firstOrNull { it.isHSA }
            if (id == R.id.side_menu_statements && hsa != null) {
                navController.navigate(R.id.account_menu_fragment, AccountActionArgs(hsa, AccountAction.HSA_STATEMENTS).toBundle())
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            } else if (navController.graph.findNode(id) != null) {
                navController.navigate(id)
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            }
        }
        // Clearing the shared callback on destroy drops its hold on this activity's controller and
        // view model, so a later tap cannot reach a destroyed activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) SideMenuState.onItemSelected = null
        })
    }


    /** The signed-in screens log the user out after the idle time (the idle task checks every ten seconds). */
    override fun shouldAutoLogout() =
        sessionTimer.timeMillis > 0 && System.currentTimeMillis() - sessionTimer.timeMillis > IDLE_LOGOUT_MILLIS

    fun toggleDrawer() {
        binding?.drawerLayout?.run {
            if (isDrawerOpen(GravityCompat.START)) closeDrawer(GravityCompat.START) else openDrawer(GravityCompat.START)
        }
    }

    /**
     * Cancel only closes the dialog; only the positive button calls logout.
     */
    fun showSignOutDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.sign_out_title)
            .setMessage(R.string.sign_out_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sign_out_title) { _, _ -> logout() }
            .show()
    }

    /**
     * The session goes on from now on the screen shown (after a location permission's answer, which
     * a prescription or care search asks for on opening): the idle clock starts again.
     */
    fun refreshUserSession() {
        // A timer value of zero or less turns shouldAutoLogout off, so setting the current time
        // here both starts and restarts the idle clock. For example, a session refreshed at time t
        // logs out only once the clock passes t + 900000.
        sessionTimer.timeMillis = System.currentTimeMillis()
    }

    /**
     * Hidden parts use GONE rather than INVISIBLE, so the content takes their space.
     */
    fun updateHeaderVisibility(visible: Boolean, bottomMenuVisible: Boolean) {
        binding?.toolbarContainer?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.bottomMenu?.visibility = if (bottomMenuVisible) View.VISIBLE else View.GONE
    }

    fun updateHeaderForDestination(destination: NavDestination) {
        // For any destination exactly one of the menu and back buttons is visible; every id
        // outside the list gets the back button.
        val topLevel = destination.id in topLevelDestinations
        binding?.toolbarContainer?.root?.run {
            findViewById<View>(R.id.header_menu)?.visibility = if (topLevel) View.VISIBLE else View.GONE
            findViewById<View>(R.id.header_menu_back)?.visibility = if (topLevel) View.GONE else View.VISIBLE
        }
    }

    /** Goes one screen back; leaves the app when home is the last one. */
    fun navigateBack() {
        // popBackStack returns false when there is nothing left to pop, and only then does the
        // activity finish.
        if (!navController.popBackStack()) finish()
    }

    fun showErrorMessage(res: Int) = showErrorRes(res)

    /**
     * Only OK opens the shop, passing utm on to openShop; Cancel only closes the dialog.
     */
    fun showShopDialog(utm: String) {
        AlertDialog.Builder(this)
            .setMessage(R.string.shop_leave_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> openShop(utm) }
            .show()
    }

    /** Asks before an outside page opens in the browser: the second button opens url, the first closes the question. */
    fun showExternalLinkDialog(url: String, negative: String, positive: String) =
        showDialogFragment(
            AlertDialogFragment.create(
                getString(R.string.external_link_message), null, arrayOf(negative, positive),
                onActionClicked = { if (it == 1) openLinkInBrowser(this, url) }
            ),
            false
        )

    /** A question with the given buttons (the rate-us prompt); RateUsDialogCallback acts on the chosen one. */
    fun showOptionsDialog(message: String, vararg buttons: String) =
        showDialogFragment(
            AlertDialogFragment.create(message, null, arrayOf(*buttons), onActionClicked = RateUsDialogCallback(arrayOf(*buttons), this)),
            false
        )

    /**
     * utm is appended as is to the URL resource, so it must already carry its own separator and
     * encoding, as in openHsaStore and openFsaStore.
     */
    fun openShop(utm: String) = openLinkInBrowser(this, getString(R.string.shop_url) + utm)

    fun openHsaStore(utm: String) = openLinkInBrowser(this, getString(R.string.hsa_store_url) + utm)

    fun openFsaStore(utm: String) = openLinkInBrowser(this, getString(R.string.fsa_store_url) + utm)

    override fun onBackPressed() {
        // closeDrawer returns Unit, not null, so an open drawer is closed and the press ends
        // there. The elvis branch runs only when the drawer is closed or the binding is gone.
        binding?.drawerLayout?.takeIf { it.isDrawerOpen(GravityCompat.START) }?.closeDrawer(GravityCompat.START)
            ?: navigateBack()
    }

    companion object {
        /** Idle time after which a signed-in session ends: 15 minutes. */
        const val IDLE_LOGOUT_MILLIS = 15 * 60 * 1000L
    }
}
