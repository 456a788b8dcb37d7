package ru.raldeno.fallgamlet.fitness.ui.router;

import kc.c_2;

import ru.terrakok.cicerone.g_2;

/**
 * Class implements stub that defines the sequence of transitions
 */
public class PopupForward implements c_2 {
    /**
     * Target screen for the popup command. It may be null if null is passed in.
     */
    private g_2 screen;

    public PopupForward(g_2 screen) {
        this.screen = screen;
    }

    public g_2 getScreen() {
        return screen;
    }
}
