// Stand-in for Glide's TransitionOptions, under the short name the app uses: the transition to show a loaded image with.
package com.bumptech.glide;

import B5.c_2;

public final class a_2 {
    public c_2 a;
}
