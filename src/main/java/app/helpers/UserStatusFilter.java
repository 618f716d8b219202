/*
 * Maps each user status filter to a fixed int code, from UNKNONW at -1 through ENROLLMENT at 6,
 * with ALL at 0.
 */
package app.helpers;

public enum UserStatusFilter {
    UNKNONW(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);
    
    private final int code;

    private UserStatusFilter(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
