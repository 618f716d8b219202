package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a layout whose root is the TextView itself, with no variables.
 */
public final class SingleTextBinding2 extends AbstractSingleTextBinding {
	public long dirtyFlags;
	public SingleTextBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// There is one binding and no ID map, so index 0 is the root TextView.
		super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
		dirtyFlags = -1L;
		textView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void executeBindings()
	{
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			// True until the first executeBindings() clears the flag set in the constructor.
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int i, Object obj, int j)
	{
		return false;
	}
	

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
