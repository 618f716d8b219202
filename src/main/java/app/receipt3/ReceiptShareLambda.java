/*
 * Shares a receipt file. The MIME type comes from the text after the last dot in the file name.
 * The file is exposed through FileProvider as a content URI, and both are handed to the fragment's
 * launcher as ChooserParams.
 */
package app.receipt3;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.base.ChooserParams;
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;

import java.io.File;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptShareLambda extends Lambda implements Function1 {
    public final ClaimReceiptFragment fragment;

    public ReceiptShareLambda(ClaimReceiptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiptFile) {
        File file = (File) receiptFile;
        Intrinsics.checkNotNullParameter(file, "file");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // A name with no dot yields an empty extension. MimeTypeMap returns null for unknown
        // extensions, so mimeType can be null, while "receipt.pdf" gives "application/pdf".
        String mimeType = singleton.getMimeTypeFromExtension(StringsKt.substringAfterLast(name, '.', ""));
        ClaimReceiptFragment fragment = this.fragment;
        // FileProvider throws IllegalArgumentException when the authority has no matching provider
        // or the file lies outside its configured paths. requireContext throws if the fragment is
        // detached.
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.fbas.fismobile", file);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        fragment.getLogoutLauncher().launch(new ChooserParams(uri, mimeType));
        return Unit.INSTANCE;
    }
}
