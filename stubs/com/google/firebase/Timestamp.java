// Stand-in for Firestore's Timestamp: whole seconds since the epoch.
package com.google.firebase;

import java.util.Date;

public final class Timestamp implements Comparable<Timestamp> {
    /**
     * Only whole seconds are kept here, unlike Firestore's Timestamp, which also holds
     * nanoseconds.
     */
    private final long seconds;

    public Timestamp(long seconds) {
        this.seconds = seconds;
    }

    public long getSeconds() {
        return seconds;
    }

    public Date toDate() {
        return new Date(seconds * 1000L);
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(seconds, other.seconds);
    }
}
