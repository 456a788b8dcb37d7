package ru.raldeno.fallgamlet.fitness.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.io.File;

/**
 * Static entry points to Glide that return the app's {@link GlideRequests}.
 */
public final class GlideApp {
  /**
   * Only static entry points; no instances.
   */
  private GlideApp() { }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    // Wraps the matching static Glide method.
    c_2.c();
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(c_2 glide) {
    // Kept only for the deprecated path of passing a prebuilt Glide instance.
    c_2.q(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, d_2 builder) {
    c_2.p(context, builder);
  }

  /**
   * Returns the shared Glide instance for this context.
   */
  public static c_2 get(Context context) {
    return c_2.d(context);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    c_2.v();
  }

  public static File getPhotoCacheDir(Context context) {
    return c_2.k(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return c_2.l(context, cacheName);
  }

  public static GlideRequests with(Context context) {
    // The cast holds only while the request manager factory in use builds GlideRequests; a
    // different factory would make every with overload throw ClassCastException.
    return (GlideRequests) c_2.B(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) c_2.z(activity);
  }

  /**
   * @deprecated This method relies on {@link android.app.Fragment} which is deprecated. Use
   * {@link #with(Fragment)} instead.
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    // Uses the platform Fragment; prefer the androidx overload below.
    return (GlideRequests) c_2.A(fragment);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) c_2.D(fragment);
  }

  /**
   * Overload for the androidx activity type j_2.
   */
  public static GlideRequests with(j_2 activity) {
    return (GlideRequests) c_2.E(activity);
  }

  /**
   * Lifetime follows whatever the view is attached to.
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) c_2.C(view);
  }
}
