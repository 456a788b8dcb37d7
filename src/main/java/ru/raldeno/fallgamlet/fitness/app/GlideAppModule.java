package ru.raldeno.fallgamlet.fitness.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app-level {@link AppGlideModule} used with the generated Glide API.
 */
@GlideModule
public final class GlideAppModule extends AppGlideModule {
}
