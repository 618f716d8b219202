/*
 * Builds a filter option from a year: the number 2023 becomes the label "2023" paired with
 * YearFilter(2023). Any Number input is accepted and truncated by intValue.
 */
package app.transaction;

import filterdialog.LabeledOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearLabelMapper extends Lambda<LabeledOption<?>> implements Function1<Object, LabeledOption<?>> {
    public static final YearLabelMapper instance = new YearLabelMapper();

    public YearLabelMapper() {
        super(1);
    }

    @Override
    public LabeledOption<?> invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return new LabeledOption<>(String.valueOf(intValue), new YearFilter(intValue));
    }
}
