package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment;

/**
 * Abstract with a private constructor, so it is never instantiated or subclassed outside this
 * file; it exists only to carry the binding method and nested types.
 */
@Module(subcomponents = FragmentModule_BindWorkTimeEditorFragment.WorkTimeEditorFragmentSubcomponent.class)
public abstract class FragmentModule_BindWorkTimeEditorFragment {

    private FragmentModule_BindWorkTimeEditorFragment() {}

    // binds the subcomponent factory as the injector factory for the work time editor fragment
    @Binds
    @IntoMap
    @ClassKey(WorkTimeEditorFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WorkTimeEditorFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent type whose factory is bound above for the work time editor fragment.
     */
    @Subcomponent
    public interface WorkTimeEditorFragmentSubcomponent extends AndroidInjector<WorkTimeEditorFragment> {

        @Override
        void inject(WorkTimeEditorFragment instance);

        /**
         * Factory whose create takes the instance to inject and returns a AndroidInjector for it.
         */
        @Subcomponent.Factory
        public interface Factory
                extends AndroidInjector.Factory<WorkTimeEditorFragment> {
            @Override
            AndroidInjector<WorkTimeEditorFragment> create(WorkTimeEditorFragment instance);
        }
    }
}
