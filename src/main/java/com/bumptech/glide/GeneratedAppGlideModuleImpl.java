package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import ru.raldeno.fallgamlet.fitness.app.GlideAppModule;

/**
 * What Glide's annotation processor generates for the app's {@link GlideAppModule}: Glide looks this
 * class up by name at start, and its request manager factory is what makes {@code GlideApp.with(...)}
 * hand out {@link ru.raldeno.fallgamlet.fitness.app.GlideRequests}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Every callback is handed on to this one module instance, made once with the generated module.
   */
  private final GlideAppModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideAppModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The app module decides whether Glide also reads modules declared in the manifest.
    return appGlideModule.isManifestParsingEnabled();
  }

  /**
   * An empty set means no module class found in the manifest is excluded.
   */
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  /**
   * A new factory on each call. Every request manager it builds is a GlideRequests.
   */
  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
