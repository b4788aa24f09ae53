/*
 * One process-wide task list; getTasks returns the live list itself, so any caller's additions or
 * removals are seen by every other caller.
 */
package data;

import java.util.ArrayList;
import java.util.List;

public final class LocalStore {
    public static final Companion Companion = new Companion();
    private static final LocalStore instance = new LocalStore();
    private final List<Object> tasks = new ArrayList<>();

    private LocalStore() {}

    public static final class Companion {
        private Companion() {}
        public final LocalStore getInstance() { return instance; }
    }

    public final List<Object> getTasks() { return tasks; }
}
