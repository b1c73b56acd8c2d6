/*
 * Stores each document as a file plus a database row. An insert copies the source file to a
 * UUID-named file in internal or external storage and then records the row through the DAO
 * delegate; a delete removes the file before the row. Subclasses supply the empty model plus the
 * table and key column names passed to the delegate. The blocking methods must run off the UI
 * thread, and the LiveData getters forward the delegate's observable queries.
 * deleteEntriesWithoutFilesBlocking prunes rows whose files are gone.
 */
package de.velvorio.ms.util.schnipsel.database;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import de.velvorio.ms.util.schnipsel.Util;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class DocumentRepository<Model extends Document<PrimaryKeyType>, PrimaryKeyType> {

    /**
     * Called once per insert to get the empty model that insertDocumentBlocking fills.
     */
    protected abstract Model createNewModel();

    private final Context context;
    private final DocumentDaoDelegate<Model, PrimaryKeyType> dao;

    protected DocumentRepository(Application context, DocumentDao<Model> dao, String tableName, String primaryKeyRowName) {
        this.context = context;
        this.dao = new DocumentDaoDelegate<>(dao, tableName, primaryKeyRowName);
    }

    /* BLOCKING - cannot call from UI thread */

    public PrimaryKeyType insertDocumentBlocking(DocumentParent parent, File sourceFile) {
        return insertDocumentBlocking(null, null, parent, sourceFile);
    }

    public PrimaryKeyType insertDocumentBlocking(String name, DocumentParent parent, File sourceFile) {
        return insertDocumentBlocking(name, null, parent, sourceFile);
    }

    /**
     * Returns null if the target directory cannot be made, the copy fails, or a Long key comes
     * back as 0 or less. An empty name or description leaves that field unset by this method.
     */
    public PrimaryKeyType insertDocumentBlocking(String name, String description, DocumentParent parent, File sourceFile) {
        // prepare database object
        final Model document = createNewModel();

        if (!TextUtils.isEmpty(name)) {
            document.setName(name);
        }
        if (!TextUtils.isEmpty(description)) {
            document.setDescription(description);
        }

        // All path fields are set here, before getPhotoFile is read below.
        document.setBaseDir(getRoot(parent.useExternalStorage()).getAbsolutePath());
        document.setTypeDir(parent.getTypeDir());
        document.setEntityDir(parent.getEntityDir());
        // A random UUID plus the source's lowercased extension, so "Scan.PDF" becomes "<uuid>.pdf"
        // and stored names do not collide.
        document.setFileName(UUID.randomUUID().toString() + getExtension(sourceFile));
        document.setExternalStorage(parent.useExternalStorage());
        document.setLastModified(sourceFile.lastModified());

        // copy referenced file - on error return null
        File targetFile = document.getPhotoFile();
        // The copy runs before the insert, so a failed copy leaves no row behind.
        if (!ensureDir(targetFile.getParentFile()) ||
                !Util.copyFile(sourceFile, targetFile)) {
            return null;
        }

        // insert database object - on error return null
        Long pk = dao.insertDocumentBlocking(document);
        // For keys that are not Long, the key already on the model is returned and pk is not
        // checked. For Long keys the id returned by the insert is used, and a value of 0 or less
        // counts as failure.
        if (document.getPrimaryKey().getClass() != Long.class)
            return document.getPrimaryKey();
        if (pk <= 0)
            return null;
        return (PrimaryKeyType) pk;
    }

    /**
     * Refreshes lastModified from the file on disk, then succeeds only if exactly one row changed;
     * otherwise it returns null.
     */
    public PrimaryKeyType updateDocumentBlocking(Model document) {
        document.setLastModified(document.getPhotoFile().lastModified());

        // update database object - on error return null
        int rowCount = dao.updateDocumentBlocking(document);
        if (rowCount != 1) {
            return null;
        }
        return (PrimaryKeyType) document.getPrimaryKey();
    }

    public Model getDocumentForIdBlocking(PrimaryKeyType documentId) {
        return dao.getForIdBlocking(documentId);
    }

    public List<Model> getDocumentsForEntityBlocking(DocumentParent parent) {
        return dao.getAllForEntityBlocking(parent);
    }

    public List<Model> getDocumentsForTypeBlocking(DocumentParent parent) {
        return dao.getAllForTypeBlocking(parent);
    }

    public List<Model> getAllDocumentsBlocking() {
        return dao.getAllBlocking();
    }

    /**
     * Returns whether File.delete succeeded, but removes the row whenever the file is absent
     * afterwards. A file that was already missing therefore still loses its row while false is
     * returned.
     */
    public boolean deleteDocumentBlocking(Model document) {
        boolean deleted = document.getPhotoFile().delete();
        if (!document.getPhotoFile().exists()) {
            dao.deleteDocumentBlocking(document);
        }
        return deleted;
    }

    /**
     * Stops at the first document whose deletion returns false, leaving later ones untouched; an
     * empty list returns true.
     */
    public boolean deleteDocumentsForEntityBlocking(DocumentParent parent) {
        List<Model> list = dao.getAllForEntityBlocking(parent);
        for (Model document : list) {
            boolean deleted = deleteDocumentBlocking(document);
            if (!deleted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the entity variant, but over every document of the parent's type.
     */
    public boolean deleteDocumentsForTypeBlocking(DocumentParent parent) {
        List<Model> list = dao.getAllForTypeBlocking(parent);
        for (Model document : list) {
            boolean deleted = deleteDocumentBlocking(document);
            if (!deleted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes rows whose file no longer exists and returns how many; three rows with one missing
     * file gives 1.
     */
    public int deleteEntriesWithoutFilesBlocking() {
        List<Model> list = dao.getAllBlocking();
        int countUnlinked = 0;
        for (Model document : list) {
            if (!document.getPhotoFile().exists()) {
                ++countUnlinked;
                dao.deleteDocumentBlocking(document);
            }
        }
        return countUnlinked;
    }

    /* NON-BLOCKING - results are delivered via LiveData */

    public LiveData<Model> getDocumentForId(PrimaryKeyType photoId) {
        return dao.getForId(photoId);
    }

    public LiveData<List<Model>> getDocumentsForEntity(DocumentParent parent) {
        return dao.getAllForEntity(parent);
    }

    public LiveData<List<Model>> getDocumentsForType(DocumentParent parent) {
        return dao.getAllForType(parent);
    }

    public LiveData<List<Model>> getAllDocuments() {
        return dao.getAll();
    }

    /* HELPER METHODS */

    private boolean ensureDir(File dir) {
        // A null parent counts as failure; an existing path is accepted without checking that it
        // is a directory.
        return dir != null && (dir.exists() || dir.mkdirs());
    }

    private String getApplicationName() {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // Prefers the label resource, then the non-localized label, then the package name.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : applicationInfo.packageName : context.getString(stringId);
    }

    // Create subdir in external public storage folder with name of application.
    private File getRoot(boolean external) {
        // A missing permission is only logged; the path is still returned.
        if (external) {
            int storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                Log.e("DocumentRepository", "getRoot(useExternalStorage): Manifest.permission.WRITE_EXTERNAL_STORAGE is missing for this operation");
            }
            return new File(Environment.getExternalStorageDirectory(), getApplicationName());
        } else {
            return context.getFilesDir();
        }
    }

    public String getExtension(File file) {
        String filename = file.getName();
        // Because the test is pos > 0, a name with only a leading dot, such as ".nomedia", also
        // yields "".
        int pos = filename.lastIndexOf(".");
        // No dot in the file name gives "". For example "/dir/Photo.JPG" gives ".jpg", with the dot
        // kept.
        if (pos > 0) {
            return filename.substring(pos).toLowerCase(Locale.ROOT);
        }
        return "";
    }

}
