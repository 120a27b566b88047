// Stand-in for Glide's cross-fade transition factory, under the short name the app uses: its duration in ms.
package B5;

public final class c_2 {
    public final int duration;

    public c_2(int duration) {
        this.duration = duration;
    }
}
