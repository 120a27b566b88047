// Stand-in for Firebase Authentication's user, under the short name the app uses.
package K4;

public abstract class k_2 {
}
