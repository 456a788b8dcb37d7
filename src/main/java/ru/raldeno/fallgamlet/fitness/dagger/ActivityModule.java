/*
 * Registers per-activity Dagger Android injectors; each method's return type becomes a class key
 * mapped to its own subcomponent factory.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity;
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity;

@Module
public interface ActivityModule {

    @ContributesAndroidInjector(modules = {
            FragmentModule.class,
    })
    MainActivity contributeMainActivity();

    /**
     * AppointmentEditActivity gets ActivityScope but no FragmentModule, unlike MainActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    AppointmentEditActivity contributeAppointmentEditActivity();
}
