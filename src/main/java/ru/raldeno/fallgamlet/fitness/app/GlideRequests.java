package ru.raldeno.fallgamlet.fitness.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.l_2;

import java.io.File;
import java.net.URL;

import t2.r_2;

import w2.g_2;
import w2.h_2;

/**
 * A {@link l_2} whose request methods return {@link GlideRequest}s so that calls can be chained.
 */
public class GlideRequests extends l_2 {
  /**
   * Lifecycle and treeNode tie requests to a host's lifecycle and to those of its child hosts.
   */
  public GlideRequests(
      com.bumptech.glide.c_2 glide,
      t2.l_2 lifecycle,
      r_2 treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Stored options are always GlideOptions: foreign option objects are applied onto a fresh
   * GlideOptions so generated option methods keep working.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setRequestOptions(h_2 toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // The applied options are copied onto the new object, so later edits to toSet do not reach
      // this manager.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  /**
   * Every asX and load call ends up here, which is why the casts in the other overrides hold.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * GIFs decode to r2.c_2 rather than Drawable.
   */
  @Override
  public GlideRequest<r2.c_2> asGif() {
    return (GlideRequest<r2.c_2>) super.asGif();
  }

  /**
   * All load overloads return a Drawable request; use asBitmap or asFile first to get another
   * type.
   */
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * Fetches the source into the cache and returns its File without decoding.
   */
  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  public GlideRequests addDefaultRequestListener(g_2<Object> listener) {
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  /**
   * Synchronized like the parent, since defaults can change while requests are built on other
   * threads.
   */
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(h_2 toAdd) {
    return (GlideRequests) super.applyDefaultRequestOptions(toAdd);
  }

  /**
   * Replaces earlier defaults; applyDefaultRequestOptions merges instead.
   */
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(h_2 toSet) {
    return (GlideRequests) super.setDefaultRequestOptions(toSet);
  }
}
