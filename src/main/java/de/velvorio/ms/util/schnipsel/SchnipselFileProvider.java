/*
 * A FileProvider subclass with no added behavior of its own.
 */
package de.velvorio.ms.util.schnipsel;

import androidx.core.content.FileProvider;

public class SchnipselFileProvider extends FileProvider {
}
