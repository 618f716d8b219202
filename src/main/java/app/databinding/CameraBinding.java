/*
 * Abstract binding base that holds the seven views of the check-eligibility layout, including a
 * camera preview, as public final fields. Subclasses pass the views in, and inflate() creates the
 * concrete binding chosen for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ImageView iconView;
    public final Button confirmButton;
    public final PreviewView cameraPreview;

    static {
        DEFAULT_VALUE = 0;
    }

    public CameraBinding(Object bindingComponent, View root, TextView titleText,
            LinearLayout contentLayout, TextView subtitleText, TextView statusText,
            ImageView iconView, Button confirmButton, PreviewView cameraPreview) {
        // Zero local fields means this binding tracks no observable objects.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.confirmButton = confirmButton;
        this.cameraPreview = cameraPreview;
    }

    public static CameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null component makes the default binding component apply; the result must be a
        // CameraBinding, so the layout has to map to a subclass of this class.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_check_eligibility, root, attachToRoot, null);
    }
}
