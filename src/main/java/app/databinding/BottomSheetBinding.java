/*
 * Abstract binding for a layout with a backdrop frame and a sheet container beside five nested
 * bindings: header, section, second, footer and summary. Each nested binding is kept as a field,
 * so callers reach the included layouts through it. inflate creates the binding from
 * R.layout.fragment_home without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final FrameLayout backdropFrame;
    public final TabbedPagerBinding headerView;
    public final LinearLayout sheetContainer;
    public final HsaFsaBubblesIconBinding sheetFooter;
    public final TextButtonFrameBinding sheetSecond;
    public final ListSectionBinding2 sheetSection;
    public final UserAlertsCountBinding sheetSummary;

    public BottomSheetBinding(Object _bindingComponent, View _root, TabbedPagerBinding headerView, FrameLayout backdropFrame, ListSectionBinding2 sheetSection, TextButtonFrameBinding sheetSecond, LinearLayout sheetContainer, HsaFsaBubblesIconBinding sheetFooter, UserAlertsCountBinding sheetSummary) {
        // Reserves five local observable-field slots in the base binding.
        super(_bindingComponent, _root, 5);
        this.headerView = headerView;
        this.backdropFrame = backdropFrame;
        this.sheetSection = sheetSection;
        this.sheetSecond = sheetSecond;
        this.sheetContainer = sheetContainer;
        this.sheetFooter = sheetFooter;
        this.sheetSummary = sheetSummary;
    }

    public static BottomSheetBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
        // itself.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_home, null, false, null);
    }
}
