// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the command that replaces the top of the chain with the screen.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class Replace implements Command {

    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
