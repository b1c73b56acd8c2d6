package de.velvorio.ms.util.trampolin;

import de.velvorio.ms.util.trampolin.core.TrampolinActivityCore;

/**
 * Hands the core of a TrampolinActivity to the core package.
 */
public class CoreProvider {

    public static TrampolinActivityCore of(TrampolinActivity activity) {
        return activity.getCore();
    }
}
