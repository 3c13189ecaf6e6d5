/*
 * Wraps Picasso behind a fluent builder so callers can load images from a URL string, File, Uri or
 * drawable resource without touching Picasso request types. Each static load creates a
 * LoaderWrapper holding one RequestCreator from the shared Picasso instance. The chained option
 * methods forward to it and return the same wrapper, and a terminal call (into, get or fetch)
 * starts the request. The wrapper's own enums and callback interfaces are mapped onto Picasso's,
 * and bitmap targets are kept in a shared set until their load finishes.
 */
package jp.prisatia.core.toolkit.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.prisatia.core.toolkit.image.config.BorderedCircleTransform;

/**
 * 画像読み込みヘルパーモジュール
 * Picassoのラッパー
 */
public class EAPImageLoader {

  //===============================================================
  // Methods
  //===============================================================

  public static LoaderWrapper load(Context context, String path) {
    // Every load call starts a new wrapper and request. The String and Uri forms bypass the HTTP
    // disk cache by default, as set in their constructors.
    return new LoaderWrapper(context, path, false);
  }

  public static LoaderWrapper load(Context context, File file) {
    return new LoaderWrapper(context, file, false);
  }

  public static LoaderWrapper load(Context context, Uri uri) {
    return new LoaderWrapper(context, uri, false);
  }

  public static LoaderWrapper load(Context context, @DrawableRes int resourceId) {
    return new LoaderWrapper(context, resourceId, false);
  }

  public static LoaderWrapper load(Context context, String path, boolean debug) {
    return new LoaderWrapper(context, path, debug);
  }

  public static LoaderWrapper load(Context context, File file, boolean debug) {
    return new LoaderWrapper(context, file, debug);
  }

  public static LoaderWrapper load(Context context, Uri uri, boolean debug) {
    return new LoaderWrapper(context, uri, debug);
  }

  public static LoaderWrapper load(Context context, @DrawableRes int resourceId, boolean debug) {
    return new LoaderWrapper(context, resourceId, debug);
  }

  /**
   * Cancels any pending request bound to this ImageView on the shared Picasso instance, so a
   * reused view does not later receive an older image.
   */
  public static void cancelRequest(Context context, ImageView imageView) {
    Picasso.get().cancelRequest(imageView);
  }

  /**
   * Tags are set through tag(). cancelTag, pauseTag and resumeTag act on every request sharing
   * that tag, for example pausing loads while a list scrolls and resuming them when it stops.
   */
  public static void cancelTag(Context context, Object tag) {
    Picasso.get().cancelTag(tag);
  }

  public static void pauseTag(Context context, Object tag) {
    Picasso.get().pauseTag(tag);
  }

  public static void resumeTag(Context context, Object tag) {
    Picasso.get().resumeTag(tag);
  }

  //===============================================================
  // Nested Classes
  //===============================================================

  // Picassoのラッパー
  public static class LoaderWrapper {

    /**
     * The single Picasso request this wrapper configures. Each option method mutates it in place,
     * so all options set before the terminal call apply to that request.
     */
    RequestCreator mCreator;

    // Picasso holds Targets weakly, so pending ones are kept here until they finish.
    private static final Set<Target> sHeldTargets = Collections.synchronizedSet(new HashSet<Target>());

    /**
     * Returns the process-wide Picasso instance and switches its logging and debug colour
     * indicators off again each time a wrapper is created.
     */
    private static @NonNull Picasso getPicasso(Context context, boolean debug) {
      Picasso picasso = Picasso.get();
      picasso.setLoggingEnabled(false);
      picasso.setIndicatorsEnabled(false);
      return picasso;
    }

    /**
     * Remote paths bypass Picasso's HTTP disk cache for both reading and writing. Later
     * diskCachePolicy or skipDiskCache calls add to these flags rather than replacing them,
     * because Picasso ORs network policies together.
     */
    LoaderWrapper(Context context, String path, boolean debug) {
      @NonNull final Picasso picasso = getPicasso(context, debug);
      mCreator = picasso.load(path);
      mCreator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
    }

    /**
     * File and resource loads set no network policy because they are not fetched over the network.
     */
    LoaderWrapper(Context context, File file, boolean debug) {
      @NonNull final Picasso picasso = getPicasso(context, debug);
      mCreator = picasso.load(file);
    }

    /**
     * Same disk-cache bypass as the String constructor.
     */
    LoaderWrapper(Context context, Uri uri, boolean debug) {
      @NonNull final Picasso picasso = getPicasso(context, debug);
      mCreator = picasso.load(uri);
      mCreator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
    }

    LoaderWrapper(Context context, @DrawableRes int resourceId, boolean debug) {
      @NonNull final Picasso picasso = getPicasso(context, debug);
      mCreator = picasso.load(resourceId);
    }

    public void into(ImageView target) {
      mCreator.into(target);
    }

    /**
     * Adapts Picasso's callback to this wrapper's Callback. The Exception from Picasso is dropped,
     * since Callback.onError takes no argument.
     */
    public void into(ImageView target, final Callback callback) {
      mCreator.into(target, new com.squareup.picasso.Callback() {
        @Override
        public void onSuccess() {
          callback.onSuccess();
        }

        @Override
        public void onError(Exception e) {
          callback.onError();
        }
      });
    }

    /**
     * picassoTarget is added to sHeldTargets before into() so it stays reachable while the request
     * is pending. Each outcome callback removes it again.
     */
    public void into(ImageTarget target) {
      Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          sHeldTargets.remove(this);
          target.onBitmapLoaded(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
          // Failure only releases the target; ImageTarget has no failure method, so the caller
          // receives no notice.
          sHeldTargets.remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
      };
      sHeldTargets.add(picassoTarget);
      mCreator.into(picassoTarget);
    }

    public LoaderWrapper tag(Object tag) {
      mCreator.tag(tag);
      return this;
    }

    public LoaderWrapper placeHolder(@DrawableRes int placeholderResId) {
      mCreator.placeholder(placeholderResId);
      return this;
    }

    public LoaderWrapper placeHolder(Drawable drawable) {
      mCreator.placeholder(drawable);
      return this;
    }

    public LoaderWrapper error(@DrawableRes int errorResId) {
      mCreator.error(errorResId);
      return this;
    }

    public LoaderWrapper error(Drawable drawable) {
      mCreator.error(drawable);
      return this;
    }

    public LoaderWrapper resize(int targetWidth, int targetHeight) {
      mCreator.resize(targetWidth, targetHeight);
      return this;
    }

    public LoaderWrapper resizeDimen(int targetWidthResId, int targetHeightResId) {
      mCreator.resizeDimen(targetWidthResId, targetHeightResId);
      return this;
    }

    public LoaderWrapper centerCrop() {
      mCreator.centerCrop();
      return this;
    }

    public LoaderWrapper centerInside() {
      mCreator.centerInside();
      return this;
    }

    public LoaderWrapper config(Bitmap.Config config) {
      mCreator.config(config);
      return this;
    }

    public LoaderWrapper fit() {
      mCreator.fit();
      return this;
    }

    /**
     * Maps by constant name, so each MemoryCachePolicy constant needs a MemoryPolicy constant of
     * the same name, or valueOf throws IllegalArgumentException. For example, NO_STORE becomes
     * MemoryPolicy.NO_STORE.
     */
    public LoaderWrapper memoryCachePolicy(MemoryCachePolicy memoryCachePolicy) {
      mCreator.memoryPolicy(MemoryPolicy.valueOf(memoryCachePolicy.name()));
      return this;
    }

    /**
     * Same name mapping onto NetworkPolicy: OFFLINE becomes NetworkPolicy.OFFLINE. The int index
     * on the enum plays no part in this mapping.
     */
    public LoaderWrapper diskCachePolicy(DiskCachePolicy diskCachePolicy) {
      mCreator.networkPolicy(NetworkPolicy.valueOf(diskCachePolicy.name()));
      return this;
    }

    public LoaderWrapper noFade() {
      mCreator.noFade();
      return this;
    }

    public LoaderWrapper noPlaceholder() {
      mCreator.noPlaceholder();
      return this;
    }

    /**
     * LOW, NORMAL and HIGH map by name onto the Picasso.Priority constants of the same names.
     */
    public LoaderWrapper priority(Priority priority) {
      mCreator.priority(Picasso.Priority.valueOf(priority.name()));
      return this;
    }

    public LoaderWrapper rotate(float degrees) {
      mCreator.rotate(degrees);
      return this;
    }

    public LoaderWrapper rotate(float degrees, float pivotX, float pivotY) {
      mCreator.rotate(degrees, pivotX, pivotY);
      return this;
    }

    /**
     * Skips the in-memory cache for this request, both for looking the image up and for storing
     * the result.
     */
    public LoaderWrapper skipMemoryCache() {
      mCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
      return this;
    }

    /**
     * Bypasses the HTTP disk cache for reading and writing; String and Uri requests already have
     * this from their constructors.
     */
    public LoaderWrapper skipDiskCache() {
      mCreator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
      return this;
    }

    public LoaderWrapper transform(Transformation transformation) {
      mCreator.transform(transformation);
      return this;
    }

    public LoaderWrapper borderedCircleTransform() {
      mCreator.transform(new BorderedCircleTransform());
      return this;
    }

    /**
     * Runs the request synchronously on the calling thread. Picasso throws IllegalStateException
     * if this is called on the main thread, and an IOException propagates when loading fails.
     */
    public Bitmap get() throws IOException {
      return mCreator.get();
    }

    /**
     * Starts the request with no target. Only its cache effects follow, as decided by the policies
     * set on this wrapper.
     */
    public void fetch() {
      mCreator.fetch();
    }

    /**
     * Same adaptation as into(ImageView, Callback): success and failure are forwarded and the
     * Exception is dropped.
     */
    public void fetch(final Callback callback) {
      mCreator.fetch(new com.squareup.picasso.Callback() {
        @Override
        public void onSuccess() {
          callback.onSuccess();
        }

        @Override
        public void onError(Exception e) {
          callback.onError();
        }
      });
    }
  }


  //===============================================================
  // Enum

  public enum DiskCachePolicy {
    NO_CACHE(1),
    NO_STORE(2),
    OFFLINE(4);

    final int index;

    DiskCachePolicy(int index) { this.index = index; }
  }

  public enum MemoryCachePolicy {
    NO_CACHE(1),
    NO_STORE(2);

    final int index;

    MemoryCachePolicy(int index) { this.index = index; }
  }

  public enum Priority {
    LOW,
    NORMAL,
    HIGH
  }


  //===============================================================
  // Callback

  public interface Callback {

    void onSuccess();
    void onError();
  }

  public interface ImageTarget {

    /**
     * Called only on success, after the Picasso target has been removed from sHeldTargets.
     */
    void onBitmapLoaded(Bitmap bitmap);
  }
}
