// Stand-in for Glide's RequestOptions, under the short name the app uses: options that only tune
// caching and decoding, taken as given.
package C1;

import m1.k_2;

public final class f_2 {
    public f_2 e(k_2 strategy) {
        return this;
    }

    public f_2 n(Object option, Object value) {
        return this;
    }
}
