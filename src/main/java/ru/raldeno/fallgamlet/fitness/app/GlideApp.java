/*
 * Forwards static calls to Glide's singleton: setup, cache-directory and teardown calls pass
 * through unchanged. Each with() overload asks Glide for the RequestManager tied to the given
 * context, activity, fragment or view, then casts it so callers get the chainable GlideRequest
 * types.
 */
package ru.raldeno.fallgamlet.fitness.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points to Glide that return the app's {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() { }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * Releases the singleton, so a later get() or with() builds a new one.
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * The cast holds only when Glide hands back a GlideRequests; any other RequestManager throws
   * ClassCastException here, and the same holds for every with() overload.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @deprecated This method relies on {@link android.app.Fragment} which is deprecated. Use
   * {@link #with(Fragment)} instead.
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * An androidx Fragment ties the returned manager's requests to that fragment's lifecycle, so
   * they pause and clear along with it.
   */
  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * Overload for the androidx activity type FragmentActivity.
   */
  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * Glide resolves the manager from the fragment or activity that hosts the view, so requests
   * follow that host's lifecycle.
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
