// Stand-in for Glide's decode formats, under the short name the app uses.
package k1;

public enum a_2 {
    PREFER_RGB_565
}
