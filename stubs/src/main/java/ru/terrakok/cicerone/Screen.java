// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: a navigation target, told
// apart by its key.
package ru.terrakok.cicerone;

public abstract class Screen {

    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
