// Stand-in for Glide's disk cache strategies, under the short names the app uses.
package m1;

public final class k_2 {
    public static final k_2 b = new k_2();
    public static final k_2 e = new k_2();
}
