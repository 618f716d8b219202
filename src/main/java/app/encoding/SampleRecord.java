/*
 * Copies detector, count and summary from a RecordBuilder into final fields, casting each, so a
 * wrong type fails with ClassCastException.
 */
package app.encoding;

import app.record.RecordBuilder;

public final class SampleRecord {
    public final SampleDetector detector;
    public final Integer count;
    public final SampleSummary summary;

    public SampleRecord(RecordBuilder builder) {
        this.detector = (SampleDetector) builder.detector;
        this.count = (Integer) builder.count;
        this.summary = (SampleSummary) builder.summary;
    }
}
