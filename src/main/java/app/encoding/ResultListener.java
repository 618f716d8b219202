package app.encoding;

import tasks.Task;

public interface ResultListener {
    /**
     * Receives the Task whose result is being reported.
     */
    void onResult(Task task);

}
