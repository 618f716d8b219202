/*
 * Abstract binding for the main activity layout: a DrawerLayout, a ConstraintLayout root layout, a
 * content frame, a bottom menu, a side menu, a BlurView and a nested toolbar binding. It has no
 * inflate helper and no variables; a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;

import eightbitlab.com.blurview.BlurView;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final BottomMenuView bottomMenu;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout rootLayout;
    public final SideMenuView sideMenu;
    /**
     * Nested binding for the included toolbar layout. Its views are reached through this field
     * rather than directly.
     */
    public final AbstractIconContainerBinding toolbarContainer;

    public MainActivityBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout, BlurView blurView, BottomMenuView bottomMenu, FrameLayout contentFrame, AbstractIconContainerBinding toolbarContainer, ConstraintLayout rootLayout, SideMenuView sideMenu) {
        // Reserves one local observable-field slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        this.blurView = blurView;
        this.bottomMenu = bottomMenu;
        this.contentFrame = contentFrame;
        this.toolbarContainer = toolbarContainer;
        this.rootLayout = rootLayout;
        this.sideMenu = sideMenu;
    }
}
