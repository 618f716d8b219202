/*
 * Base binding for one expense row: it exposes the row icon and the left and right layouts, and
 * declares setExpenseDetails and setPosition for subclasses to implement. The public
 * expenseDetails and position fields hold the row's data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;

public abstract class AbstractExpenseDetailsBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX = 0;
	public final ImageView iconView;
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	public ExpenseDetails expenseDetails;
	public int position;
	public AbstractExpenseDetailsBinding(Object component, View view, ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout) {
		super(component, view, 0);
		iconView = imageView;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
	}

	/**
	 * The row's expandable details section (summary_section_details).
	 */
	public final LinearLayout getSummarySectionDetails() {
		// Returns the same view as rightLayout, so either accessor reaches the details section.
		return rightLayout;
	}

	public abstract void setExpenseDetails(final ExpenseDetails expenseDetails);

	public abstract void setPosition(final int position);
}
