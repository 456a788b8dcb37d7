package ru.raldeno.fallgamlet.fitness.dagger;

import k9.b_2;

/**
 * Abstract with a private constructor, so it is never instantiated or subclassed outside this
 * file; it exists only to carry the binding method and nested types.
 */
public abstract class FragmentModule_BindWorkTimeEditorFragment {

    private FragmentModule_BindWorkTimeEditorFragment() {}

    // binds the subcomponent factory as the injector factory for the work time editor fragment
    public abstract b_2.a_2<?> bindAndroidInjectorFactory(
            WorkTimeEditorFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent type whose factory is bound above for the work time editor fragment.
     */
    public interface WorkTimeEditorFragmentSubcomponent extends b_2 {

        @Override
        void inject(Object instance);

        /**
         * Factory whose create takes the instance to inject and returns a b_2 for it.
         */
        public interface Factory
                extends b_2.a_2 {
            @Override
            b_2 create(Object instance);
        }
    }
}
