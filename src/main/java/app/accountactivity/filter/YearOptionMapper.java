/*
 * Turns a year number into a selectable option. The option's label is the year as text and its
 * filter is a YearFilter for that year, and the shared INSTANCE holds no state.
 */
package app.accountactivity.filter;

import filterdialog.LabeledOption;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class YearOptionMapper extends Lambda<LabeledOption<?>> implements Function1<Object, LabeledOption<?>> {

    public static final YearOptionMapper INSTANCE = new YearOptionMapper();

    public YearOptionMapper() {
        super(1);
    }

    @Override // yd.Function1
    public final LabeledOption<?> invoke(Object obj) {
        // Any Number is accepted and narrowed with intValue, so 2020.9 becomes 2020.
        int intValue = ((Number) obj).intValue();
        return new LabeledOption<>(String.valueOf(intValue), new YearFilter(intValue));
    }
}
