// Stand-in for Firestore's Timestamp, under the short name the app uses: whole seconds since the epoch.
package A4;

import java.util.Date;

public final class s_2 implements Comparable<s_2> {
    public final long a;

    public s_2(long seconds) {
        a = seconds;
    }

    public Date c() {
        return new Date(a * 1000L);
    }

    @Override
    public int compareTo(s_2 other) {
        return Long.compare(a, other.a);
    }
}
