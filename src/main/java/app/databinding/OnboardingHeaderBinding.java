package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.funding.FundingCalcViewModel;

import com.fbas.fismobile.R;

public final class OnboardingHeaderBinding extends ProgressBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    /** The layout's viewModel variable: the funding view model the onboarding pages share. */
    public FundingCalcViewModel mViewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.onboarding_header,1);
        VIEWS_WITH_IDS.put(R.id.onboarding_back,2);
        VIEWS_WITH_IDS.put(R.id.progress,3);
    }

    /**
     * Four slots: the root layout plus header, back and progress.
     */
    public OnboardingHeaderBinding(View rootView, DataBindingComponent component) {
        Object[] objects = mapBindings(component, rootView, 4, null, VIEWS_WITH_IDS);
        // the header view is mapped but not handed to the base binding
        FrameLayout headerLayout = (FrameLayout) objects[1];
        // Only the back view and the progress bar are handed to the base binding.
        super(component, rootView, (FrameLayout) objects[2], (ProgressBar) objects[3]);
        ((LinearLayout) objects[0]).setTag(null);

        rootView.setTag(R.id.dataBinding,this);
                invalidateAll();
    }

    /**
     * The header's back image (onboarding_back), the view ActivityOnboarding listens on.
     */
    public final FrameLayout getImage() {
        return frame;
    }

    public final FundingCalcViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable; the binding is marked dirty and rebinds. */
    public final void setViewModel(FundingCalcViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The layout has no expressions, so a pass just clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int change) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
