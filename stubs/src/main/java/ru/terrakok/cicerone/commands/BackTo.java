// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the command that goes back to the screen's key in the chain (null: to the root).
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {

    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
