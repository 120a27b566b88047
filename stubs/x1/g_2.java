// Stand-in for Glide's GIF options, under the short name the app uses: its decode-format option key.
package x1;

public final class g_2 {
    public static final Object a = new Object();
}
