package ru.raldeno.fallgamlet.fitness.ui.router;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;

/**
 * Class stub that defines the sequence of transitions
 */
public class MyCiceroneRouter extends Router {

    /**
     * Back to specific screen
     *
     * @param screen screen to return
     */
    public void popupTo(Screen screen) {
        // Sends a single PopupForward command to the navigator, which has to know how to handle
        // that command type.
        executeCommands(new PopupForward(screen));
    }

}
