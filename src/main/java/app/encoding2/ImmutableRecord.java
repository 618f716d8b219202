/*
 * Holds a fixed copy of the seven fields of a MutableRecord, taken once in the constructor.
 */
package app.encoding2;

public final class ImmutableRecord {
    public final Long id;
    public final RecordOwner owner;
    public final RecordType type;
    public final Integer count;
    public final Integer offset;
    public final Integer limit;
    public final Integer flags;

    /**
     * Copies field references, so later assignments to the MutableRecord leave this record
     * unchanged; a null argument throws NullPointerException.
     */
    public ImmutableRecord(MutableRecord mutableRecord) {
        this.id = mutableRecord.id;
        this.type = mutableRecord.type;
        this.owner = mutableRecord.owner;
        this.count = mutableRecord.count;
        this.offset = mutableRecord.offset;
        this.limit = mutableRecord.limit;
        this.flags = mutableRecord.flags;
    }
}
