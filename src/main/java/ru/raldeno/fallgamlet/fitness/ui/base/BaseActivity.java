/*
 * Abstract activity base on DaggerAppCompatActivity; its onCreate only defers to the superclass,
 * which runs Dagger injection.
 */
package ru.raldeno.fallgamlet.fitness.ui.base;

import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
