package de.velvorio.ms.util.schnipsel.events.kritzel;

import de.velvorio.ms.util.schnipsel.events.BaseEvent;

import java.io.File;

/**
 * Opens a stored document by its key, or a file when documentId is null.
 */
public class EditImageEvent extends BaseEvent {
    public final File file;
    public final Object documentId;

    public EditImageEvent(File file, Object documentId) {
        this.file = file;
        this.documentId = documentId;
    }
}
