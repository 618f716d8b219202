/*
 * Supplier-style interface whose single method returns a Task.
 */
package app.encoding;

import com.google.android.gms.tasks.Task;

public interface ResultSource {
    Task get();

}
