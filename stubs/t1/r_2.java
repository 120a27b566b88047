// Stand-in for Glide's bitmap decoder, under the short name the app uses: its decode-format option key.
package t1;

public final class r_2 {
    public static final Object f = new Object();
}
