package app.zenvilio;

import androidx.databinding.l_2;
import androidx.databinding.o_2;
import androidx.databinding.p_2;
import androidx.databinding.q_2;

public final class CanSubmitBinding extends o_2 {
	public final p_2 quantity;
	public final q_2<String> name;
	@Override
	public final boolean get() {
		double d = quantity.f;
		boolean val = false;
		// the name is only read when a positive quantity is set
		if(d > 0.0) {
			String s = name.get();
			if(s != null && s.length() != 0)
				val = true;
		}
		return val;
	}

	/**
	 * dependencies decides which field changes cause get() to be evaluated again, so it should
	 * include both quantity and name.
	 */
	public CanSubmitBinding(p_2 protxt, q_2<String> nametxt, l_2[] dependencies) {
		super(dependencies);
		quantity = protxt;
		name = nametxt;
	}
}
