/*
 * Interface that requires implementers to report a single int through count().
 */
package app.encoding;

public interface SizedResource {
    int count();
}
