/*
 * Copies a RecordTriple's metadata, value and payload into typed final fields, casting each one,
 * so a non-null field of another type throws ClassCastException.
 */
package app.encoding2;

import records.RecordTriple;

public final class TripleHolder {
	public final EventMetadata first;
	public final ValueRecord second;
	public final ImmutableRecord third;

	public TripleHolder(RecordTriple source) {
		this.first = (EventMetadata) source.metadata;
		this.second = (ValueRecord) source.value;
		this.third = (ImmutableRecord) source.payload;
	}
}
