/*
 * Callback interface that receives a finished Task through onResult.
 */
package app.encoding;

import com.google.android.gms.tasks.Task;

public interface ResultListener {
    void onResult(Task task);

}
