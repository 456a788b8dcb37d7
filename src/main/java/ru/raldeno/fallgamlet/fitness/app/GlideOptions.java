package ru.raldeno.fallgamlet.fitness.app;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests stores. The app module declares no GlideExtension, so it adds no
 * option methods of its own to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
