/*
 * Activity-result contract whose behaviour depends on mode. Mode 0 opens a chooser for any file
 * type and returns ActivityResultParams. Any other mode opens the system app-details settings page
 * for a package name and yields Unit.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IntentContract extends ActivityResultContract<Object, Object> {

    public final int mode;

    public IntentContract(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (this.mode) {
            case 0:
                // A result code of -1 is Activity.RESULT_OK. The returned intent is kept only in
                // that case and is otherwise replaced with null.
                boolean z = i == -1;
                return new ActivityResultParams(z ? intent : null, z);
            default:
                // Modes other than 0 produce no result value.
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Intent createIntent(Context componentActivity, Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(componentActivity, "context");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                // The GET_CONTENT intent is wrapped in a chooser, so the user picks which app
                // supplies the file.
                intent.putExtra("return-data", true);
                Intent createChooser = Intent.createChooser(intent, "Choose a file");
                Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(chooseFile, \"Choose a file\")");
                return createChooser;
            default:
                // In these modes the input must be a non-null String package name.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(componentActivity, "context");
                Intrinsics.checkNotNullParameter(str, "packageName");
                // The package name is turned into a package URI. For example, "my.app" becomes
                // "package:my.app".
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(str)));
        }
    }
}
