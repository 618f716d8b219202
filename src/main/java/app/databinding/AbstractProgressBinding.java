/*
 * Base binding for the outline progress layout, exposing its single ProgressBar. The static
 * inflate builds the concrete binding from view_outline_progress and attaches it to root only when
 * attachToRoot is true; no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX = 0;	
	public final ProgressBar progressBar;
	public AbstractProgressBinding(Object vocabComponent, View parentView, ProgressBar progress) {
		super(vocabComponent, parentView, 0);
		progressBar = progress;
	}

    public static AbstractProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_outline_progress, root, attachToRoot, null);
    }
}
