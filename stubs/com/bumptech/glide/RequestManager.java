// Stand-in for Glide's RequestManager: starts image loads into views, one at a time per view, and
// cancels a view's load.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import C1.f_2;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class RequestManager {
    // each view's pending load, used on the main thread only
    static final Map<View, Future<?>> loads = new WeakHashMap<>();
    static final ExecutorService loader = Executors.newFixedThreadPool(2);
    static final Handler main = new Handler(Looper.getMainLooper());

    // Default options here only tune caching and decoding: taken, and not used.
    public RequestManager r(f_2 options) {
        return this;
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(this, model);
    }

    public void clear(View view) {
        final Future<?> load = loads.remove(view);
        if (load != null) load.cancel(true);
    }
}
