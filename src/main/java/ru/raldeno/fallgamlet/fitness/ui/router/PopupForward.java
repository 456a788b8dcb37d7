package ru.raldeno.fallgamlet.fitness.ui.router;

import ru.terrakok.cicerone.commands.Command;

import ru.terrakok.cicerone.Screen;

/**
 * Class implements stub that defines the sequence of transitions
 */
public class PopupForward implements Command {
    /**
     * Target screen for the popup command. It may be null if null is passed in.
     */
    private Screen screen;

    public PopupForward(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
