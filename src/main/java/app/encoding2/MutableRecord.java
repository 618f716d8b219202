/*
 * Mutable holder for the seven fields that ImmutableRecord's constructor copies.
 */
package app.encoding2;

public final class MutableRecord {
    public Long id;
    public RecordOwner owner;
    public RecordType type;
    public Integer count;
    public Integer offset;
    public Integer limit;
    public Integer flags;
}
