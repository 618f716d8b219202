/*
 * Maps a welcome screen and hands its views to the base class: a carousel pager, a logo, a
 * language button, two captions, a tab indicator, and login and sign-up buttons. The layout has no
 * binding expressions, so nothing is observed. invalidateAll sets the single pending bit and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fbas.fismobile.R;
import com.google.android.material.tabs.TabLayout;

public final class WelcomeBinding extends OnboardingPagerBinding {

    public static final SparseIntArray idToViewIndex;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.carouselViewPager, 1);
        idToViewIndex.put(R.id.logoView, 2);
        idToViewIndex.put(R.id.changeLanguage, 3);
        idToViewIndex.put(R.id.headerCaption, 4);
        idToViewIndex.put(R.id.contentCaption, 5);
        idToViewIndex.put(R.id.indicatorTab, 6);
        idToViewIndex.put(R.id.loginButton, 7);
        idToViewIndex.put(R.id.signUpButton, 8);
    }

    public long dirtyFlags = -1L;

    public WelcomeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root FrameLayout at 0 and the eight ids at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idToViewIndex));
    }

    // Receives the views mapped once by the public constructor.
    private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are picked by slot, not in slot order. The base class gets the pager, the
        // language button, the content caption before the header caption, the tabs, the login
        // button, the logo and the sign-up button, in that sequence.
        super(bindingComponent, view, (ViewPager) bindings[1],

                (Button) bindings[3],

                (TextView) bindings[5],

                (TextView) bindings[4],

                (TabLayout) bindings[6],

                (Button) bindings[7],
                (ImageView) bindings[2],

                (Button) bindings[8]
        );

        FrameLayout frameLayout = (FrameLayout) bindings[0];

        // Clears the mapping tag on the root; the view then carries this binding under the
        // dataBinding id.
        frameLayout.setTag((Object) null);
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is refused.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
