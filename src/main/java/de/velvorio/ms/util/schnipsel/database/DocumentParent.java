package de.velvorio.ms.util.schnipsel.database;

/**
 * The entity that documents belong to. Its type and entity directories become the folders of the
 * stored files and the typeDir/entityDir columns that the queries match.
 */
public interface DocumentParent {

    String getTypeDir();

    String getEntityDir();

    boolean useExternalStorage();
}
