/*
 * Abstract binding for an account summary layout with an outline progress bar and six text views.
 * It passes zero as its observable-field count, and inflate() builds it from fragment_home_account
 * through the base inflateInternal() with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

public abstract class ProgressSummaryBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final TextView firstText;
    public final OutlineProgressBar progressBar;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    static {
        NONE = 0;
    }

    public ProgressSummaryBinding2(Object bindingComponent, View root, TextView firstText, OutlineProgressBar progressBar, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.progressBar = progressBar;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public static ProgressSummaryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_home_account, root, attachToRoot, null);
    }
}
