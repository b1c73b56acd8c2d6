package de.velvorio.ms.util.kiste.runtime;

import java.util.Set;

/**
 * Lists the names of the app's boxes.
 */
interface Lager {

    Set<String> getKisten();
}
