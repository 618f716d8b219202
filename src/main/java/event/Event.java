/*
 * Immutable BaseEvent carrying a required payload and priority; code is always null in this class.
 * equals accepts any BaseEvent, comparing code null-aware and payload and priority with equals.
 * hashCode combines the same three values.
 */
package event;

public final class Event<T> extends BaseEvent<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    /**
     * A null payload or priority throws NullPointerException, so equals, hashCode and toString can
     * call methods on both without checks.
     */
    public Event(Object payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            // The cast is unchecked; a payload of the wrong type only fails where a caller uses it
            // as T.
            this.payload = (T) payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    public final Integer getCode() {
        return this.code;
    }

    public final T getPayload() {
        return this.payload;
    }

    public final Priority getPriority() {
        return this.priority;
    }

    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        } else if (obj instanceof BaseEvent) {
            BaseEvent other = (BaseEvent) obj;
            Integer code2 = this.code;
            // Codes match when both are null or equal; then payload and priority must also be
            // equal.
            if (code2 == null ? other.getCode() == null : code2.equals(other.getCode())) {
                Object otherPayload = other.getPayload();
                if (!this.payload.equals(otherPayload) || !this.priority.equals(other.getPriority())) {
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        Integer code2 = this.code;
        // With code null: (0 ^ 1000003) * 1000003, XOR the payload hash, times 1000003, XOR the
        // priority hash; the trailing ^ 0 leaves the value unchanged.
        return (this.priority.hashCode() ^ ((((code2 == null ? 0 : code2.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ 0;
    }

    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
