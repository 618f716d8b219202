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
	public SingleTextBinding2(View view, androidx.databinding.f_2 dataBindingComponent)
	{
		// There is one binding and no ID map, so index 0 is the root TextView.
		super(dataBindingComponent, view, (TextView) ViewDataBinding.s(dataBindingComponent, view, 1, null, null)[0]);
		dirtyFlags = -1L;
		textView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		q();
	}
	
	@Override
	public void d()
	{
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}
	
	@Override
	public boolean m()
	{
		synchronized (this) {
			// True until the first d() clears the flag set in the constructor.
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}
	
	@Override
	public void q()
	{
		synchronized (this) {
			dirtyFlags = 1L;
		}
		y();
	}
	
	@Override
	public boolean u(int i, int j, Object obj)
	{
		return false;
	}
	
}
