/*
 * Creates a fragment of the given class and attaches the builder's bundle as its arguments.
 */
package de.velvorio.ms.util.trampolin.args;

import androidx.fragment.app.Fragment;

public class FragmentBuilder<FRAGMENT extends Fragment> extends BundleBuilder<FragmentBuilder<FRAGMENT>> {

    private final Class<FRAGMENT> fragmentClass;

    public FragmentBuilder(Class<FRAGMENT> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public FRAGMENT build() {
        try {
            // Needs an accessible no-argument constructor on a concrete class.
            FRAGMENT fragment = fragmentClass.newInstance();

            fragment.setArguments(getBundle());
            return fragment;

        } catch (InstantiationException | IllegalAccessException e) {
            // Returns null if instantiation fails, so callers must check the result.
            return null;
        }
    }

}
