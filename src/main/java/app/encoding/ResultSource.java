package app.encoding;

import tasks.Task;

public interface ResultSource {
    /**
     * Supplies a Task; callers observe the outcome through it.
     */
    Task get();

}
