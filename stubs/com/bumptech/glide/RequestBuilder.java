// Stand-in for Glide's RequestBuilder: shows the placeholder, decodes the model (a file path, or a
// file or http URL) off the main thread, then shows the bitmap, or the error drawable when it fails.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import m1.k_2;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.FutureTask;

public final class RequestBuilder {
    private final RequestManager manager;
    private final String model;
    private int placeholder;
    private int error;

    RequestBuilder(RequestManager manager, String model) {
        this.manager = manager;
        this.model = model;
    }

    public RequestBuilder j(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestBuilder f(int error) {
        this.error = error;
        return this;
    }

    // Transitions and cache strategies only tune animation and caching: taken, and not used.
    public RequestBuilder G(a_2 transition) {
        return this;
    }

    public RequestBuilder e(k_2 strategy) {
        return this;
    }

    public void into(ImageView view) {
        manager.clear(view);
        if (placeholder != 0) view.setImageResource(placeholder);
        else view.setImageDrawable(null);
        final FutureTask<Bitmap> load = new FutureTask<Bitmap>(() -> {
            try (InputStream in = model.contains("://") ? new URL(model).openStream() : new FileInputStream(model)) {
                return BitmapFactory.decodeStream(in);
            }
        }) {
            @Override
            protected void done() {
                RequestManager.main.post(() -> {
                    if (RequestManager.loads.get(view) != this) return;
                    RequestManager.loads.remove(view);
                    Bitmap bitmap = null;
                    try {
                        bitmap = get();
                    } catch (Exception ignored) {
                    }
                    if (bitmap != null) view.setImageBitmap(bitmap);
                    else if (error != 0) view.setImageResource(error);
                });
            }
        };
        RequestManager.loads.put(view, load);
        RequestManager.loader.execute(load);
    }
}
