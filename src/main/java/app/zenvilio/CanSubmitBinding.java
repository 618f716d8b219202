/*
 * Derived observable boolean, true only when quantity is above zero and name is non-null and
 * non-empty; e.g. quantity 2.0 with name "" gives false. The dependency array passed in decides
 * when it re-notifies.
 */
package app.zenvilio;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

public final class CanSubmitBinding extends ObservableBoolean {
	public final ObservableDouble quantity;
	public final ObservableField<String> name;
	@Override
	public final boolean get() {
		double d = quantity.get();
		boolean val = false;
		// the name is only read when a positive quantity is set
		if(d > 0.0) {
			String s = name.get();
			if(s != null && s.length() != 0)
				val = true;
		}
		return val;
	}

	public CanSubmitBinding(ObservableDouble protxt, ObservableField<String> nametxt, Observable[] dependencies) {
		super(dependencies);
		quantity = protxt;
		name = nametxt;
	}
}
