// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: where the active navigator is
// attached and detached (activity onResume/onPause).
package ru.terrakok.cicerone;

public interface NavigatorHolder {

    void setNavigator(Navigator navigator);

    void removeNavigator();
}
