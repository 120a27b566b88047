// Stand-in for Play services' Tasks: waits for a task off the main thread.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return task.getResult();
    }
}
