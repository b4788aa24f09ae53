/*
 * Returns a new ArrayList with the store's current tasks, so changing the result leaves
 * LocalStore's list alone; the elements themselves are shared.
 */
package download;

import data.LocalStore;

import java.util.ArrayList;

public final class TaskRepository {
    public static final Companion Companion = new Companion();
    private static final TaskRepository instance = new TaskRepository();

    private TaskRepository() {}

    public static final class Companion {
        private Companion() {}
        public final TaskRepository getInstance() { return instance; }
    }

    public final ArrayList getTasks(LocalStore store) { return new ArrayList<>(store.getTasks()); }
}
