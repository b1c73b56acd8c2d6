package de.velvorio.ms.util.trampolin.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Receives each lifecycle owner its view model is attached to.
 */
public interface LifecycleDependency {

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
