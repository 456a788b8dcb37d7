package ru.raldeno.fallgamlet.fitness.app;

import u2.a_2;

/**
 * The app-level {@link a_2} used with the generated Glide API.
 */
public final class GlideAppModule extends a_2 {
}
