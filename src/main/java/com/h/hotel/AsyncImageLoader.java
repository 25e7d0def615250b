/*
 * Loads a drawable from a URL on a background thread and hands it to a callback on the main
 * thread. Loaded images go into a static cache of soft references that every loader instance
 * shares.
 */
package com.h.hotel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

/**
 * 异步加载图片，缓存为所有加载器共用，只在主线程读写
 */
public class AsyncImageLoader {
	private static final HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<>();

	public Drawable loadDrawable(final String imageUrl, final ImageCallback callback) {
		SoftReference<Drawable> ref = imageCache.get(imageUrl);
		// A soft reference the garbage collector has cleared counts as a miss, so the image is
		// fetched again.
		Drawable cached = ref == null ? null : ref.get();
		if (cached != null) {
			return cached;
		}
		new Thread() {
			@Override
			public void run() {
				final Drawable drawable;
				try (InputStream in = new URL(imageUrl).openStream()) {
					drawable = Drawable.createFromStream(in, "src");
				} catch (Exception e) {
					// A failed download or undecodable data ends silently: nothing is cached and
					// the callback never runs.
					return;
				}
				if (drawable == null) {
					return;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// The cache is written here on the main looper, so the plain HashMap is
						// never written from the download thread.
						imageCache.put(imageUrl, new SoftReference<>(drawable));
						callback.imageLoaded(drawable);
					}
				});
			}
		}.start();
		// Null means the image was not cached; if the download succeeds, the image arrives later
		// through the callback.
		return null;
	}

	public interface ImageCallback {
		public void imageLoaded(Drawable imageDrawable);
	}
}
