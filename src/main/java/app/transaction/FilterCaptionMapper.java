/*
 * Turns a TransactionStatusDisplay into a filter-dialog option. The label is the string resource
 * named by the status's filter caption, and the attached StatusFilter carries the same status. One
 * shared instance is exposed so callers can pass it wherever a one-argument function is expected.
 */
package app.transaction;

import com.zenrador.fismobile.SmartHsaApplication;

import filterdialog.LabeledOption;

import app.accountactivity.filter.StatusFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transactions.ui.TransactionStatusDisplay;

public final class FilterCaptionMapper extends Lambda<LabeledOption<?>> implements Function1<Object, LabeledOption<?>> {
    public static final FilterCaptionMapper instance = new FilterCaptionMapper();

    public FilterCaptionMapper() {
        // The argument 1 is the function's arity: invoke takes exactly one value.
        super(1);
    }

    @Override
    public LabeledOption<?> invoke(Object obj) {
        // A value that is not a TransactionStatusDisplay fails this cast, and null fails the
        // following check.
        TransactionStatusDisplay transactionStatusDisplay = (TransactionStatusDisplay) obj;
        Intrinsics.checkNotNullParameter(transactionStatusDisplay, "it");
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        // The caption resource is resolved through the application object's getString, so the
        // label follows the app's current locale.
        String string = SmartHsaApplication.Companion.get().getString(transactionStatusDisplay.getFilterCaption());
        Intrinsics.checkNotNullExpressionValue(string, "SmartHsaApplication.get(\u2026tString(it.filterCaption)");
        return new LabeledOption<>(string, new StatusFilter(transactionStatusDisplay));
    }
}
