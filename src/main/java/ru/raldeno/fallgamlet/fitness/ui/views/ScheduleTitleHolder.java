/*
 * Passes the item view and a Kotlin callback straight to DateTitleViewHolder and adds nothing of
 * its own.
 */
package ru.raldeno.fallgamlet.fitness.ui.views;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ScheduleTitleHolder extends DateTitleViewHolder {
    public ScheduleTitleHolder(View itemView, Function1<? super DateTitleViewHolder, Unit> listener) {
        super(itemView, listener);
    }
}
