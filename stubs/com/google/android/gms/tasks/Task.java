// Stand-in for Play services' Task: the result of a Firestore stand-in call, which finishes at once.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
