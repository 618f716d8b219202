/*
 * A value holder for one labelled date marker used in drawing. It holds the date, its formatted
 * text and a name, the measured bounds of both strings, the Paint used, and three line sizes.
 * equals, hashCode and toString all cover the same nine fields. Two markers are therefore equal
 * only when every field matches, including the Paint and both Rects.
 */
package account.ui;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Date;

import app.helpers.HashCombiner;


public final class GraphDate {
    public final String dateString;
    public final String name;
    public final Date date;
    public final Rect dateBounds;
    public final Rect nameBounds;
    public final Paint paint;
    public final int lineHeight;
    public final int lineWidth;
    public final int lineMargin;

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and folds in the next field: date, dateString, name, both
        // bounds, paint, then the three ints added directly. The two strings go through
        // HashCombiner and the rest use their own hashCode. Because of that, date, dateBounds,
        // nameBounds and paint must be non-null for this method to return.
        int result = this.date.hashCode() * 31;
        int withDateString = HashCombiner.combineHash(this.dateString, result, 31);
        int withName = HashCombiner.combineHash(this.name, withDateString, 31);
        int withDateBounds = (this.dateBounds.hashCode() + withName) * 31;
        int withNameBounds = (this.nameBounds.hashCode() + withDateBounds) * 31;
        return (((this.paint.hashCode() + withNameBounds) * 31 + this.lineHeight) * 31 + this.lineWidth) * 31 + this.lineMargin;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GraphDate(date=").append(this.date).append(", dateString=").append(this.dateString)
                .append(", name=").append(this.name).append(", dateBounds=").append(this.dateBounds).append(", nameBounds=").append(this.nameBounds)
                .append(", paint=").append(this.paint).append(", lineHeight=").append(this.lineHeight).append(", lineWidth=").append(this.lineWidth)
                .append(", lineMargin=").append(this.lineMargin).append(")").toString();
    }

    public GraphDate(Date date, String dateString, String name, Rect dateBounds, Rect nameBounds, Paint paint, int lineHeight, int lineWidth, int lineMargin) {
        // Only paint is checked for null; the other references are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
        this.date = date;
        this.dateString = dateString;
        this.name = name;
        this.dateBounds = dateBounds;
        this.nameBounds = nameBounds;
        this.paint = paint;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.lineMargin = lineMargin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphDate)) {
            return false;
        }
        GraphDate that = (GraphDate) other;
        // Fields are compared in the same order hashCode combines them. Intrinsics.areEqual treats
        // two nulls as equal, so a null date or string matches another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateString, that.dateString)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateBounds, that.dateBounds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameBounds, that.nameBounds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paint, that.paint)) {
            return false;
        }
        if (this.lineHeight != that.lineHeight) {
            return false;
        }
        if (this.lineWidth != that.lineWidth) {
            return false;
        }
        return this.lineMargin == that.lineMargin;
    }
}
