/*
 * Persists changesets as text files under the app's files directory, with one directory per
 * subject enum name and one file per timestamp, named like 1500.csv, holding one LegacyChange per
 * line. Reads take the read side of a static lock, while clearing and writing take the write side.
 * A ChangesetWriter holds the write lock from a successful open until close, so callers must pair
 * those two calls. Readers return changesets oldest first.
 */
package de.bradetor.mobil.commons.sync.changesets;

import android.app.Application;
import android.util.Log;

import de.velvorio.ms.util.trampolin.Trampolin;
import de.bradetor.mobil.commons.utils.PDSCrashManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

@Deprecated
public class ChangesetStorage<ChangeSubject extends Enum> {
    public static final String BASEDIR = "changesets";

    /**
     * Static, so every instance and every writer shares one lock over the same directory tree.
     */
    private static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final File baseDir;

    @Inject
    public ChangesetStorage(Application context) {
        baseDir = new File(context.getFilesDir(), BASEDIR);
        baseDir.mkdir();
    }

    @Deprecated
    public boolean storeChangeset(Changeset<ChangeSubject> changeset) {
        // Opens, appends all changes and closes; when appending fails it still closes, so the
        // write lock is released, and then returns false.
        File changesetDir = ensureChangesetDir(changeset.getSubject());

        ChangesetWriter writer = new ChangesetWriter<>(changesetDir, changeset.getTimestamp());
        if (!writer.open()) return false;
        if (!writer.append(changeset.getChanges())) {
            writer.close();
            return false;
        }
        return writer.close();
    }

    
    public List<Changeset<ChangeSubject>> getChangesetsForType(ChangeSubject subject) {
        File changesetDir = ensureChangesetDir(subject);

        List<Changeset<ChangeSubject>> result = new ArrayList<>();

        try {
            lock.readLock().lock();
            // Every entry must be named <number>.csv, because both the sort and the timestamp
            // parse read the name as a long. Sorting numerically puts 9.csv before 10.csv, the
            // reverse of plain string order.
            List<File> files = Arrays.asList(changesetDir.listFiles());
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    String lhsName = lhs.getName().replace(".csv", "");
                    String rhsName = rhs.getName().replace(".csv", "");

                    Long lhsTime = Long.valueOf(lhsName);
                    Long rhsTime = Long.valueOf(rhsName);

                    return lhsTime.compareTo(rhsTime);
                }
            });

            for (File changesetFile : files) {
                BufferedReader in =  null;
                try {
                    in = new BufferedReader(new FileReader(changesetFile));

                    String filename = changesetFile.getName().replace(".csv", "");
                    long timestamp = Long.parseLong(filename);
                    Changeset<ChangeSubject> changeset = new Changeset<>(subject, timestamp);
                    List<LegacyChange<ChangeSubject>> legacyChanges = new LinkedList<>();

                    String line;
                    // A line that LegacyChange can't parse, with NumberFormatException, is
                    // reported to the crash manager and skipped; the other lines of the file are
                    // still read.
                    while ((line = in.readLine()) != null) {
                        try {
                            legacyChanges.add(new LegacyChange<>(line));
                        } catch (NumberFormatException exception) {
                            Trampolin.getAppScope().getInstance(PDSCrashManager.class).saveManagedException(exception);
                        }
                    }

                    // Added only after the whole file was read, so a file whose reading throws
                    // contributes no changeset at all.
                    changeset.setChanges(legacyChanges);
                    result.add(changeset);
                } catch (FileNotFoundException e) {
                    Log.wtf("Changeset", "this should never happen...");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {}
                }
            }
        } finally {
            lock.readLock().unlock();
        }

        return result;
    }

    /**
     * Creates the subject's directory on demand, named after the enum constant, before any lock is
     * taken.
     */
    private File ensureChangesetDir(ChangeSubject subject) {
        File changesetDir = new File(baseDir, subject.name());
        changesetDir.mkdir();
        return changesetDir;
    }
    
    /**
     * Deletes files one by one under the write lock and stops at the first failed delete,
     * returning false with earlier files already gone; an empty directory yields true.
     */
    public boolean clearChangesets(ChangeSubject subject) {
        File changesetDir = ensureChangesetDir(subject);

        try {
            lock.writeLock().lock();
            File[] files = changesetDir.listFiles();

            for (File f : files) {
                if (!f.delete()) {
                    return false;
                }
            }

            return true;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The caller must call open before appending and close afterwards to release the lock.
     */
    public ChangesetWriter<ChangeSubject> getChangesetWriter(ChangeSubject subject, long timestamp) {
        File changesetDir = ensureChangesetDir(subject);

        return new ChangesetWriter<>(changesetDir, timestamp);
    }

    @Deprecated
    public static class ChangesetWriter<ChangeSubject extends Enum> {

        private final File changesetFile;
        private BufferedWriter writer;

        ChangesetWriter(File changesetDir, long timestamp) {
            // The same subject and timestamp always map to the same file, so writing again
            // replaces earlier contents.
            changesetFile = new File(changesetDir, timestamp + ".csv");
        }

        public boolean open() {
            // Taken before touching the file so readers never see it half rewritten; an existing
            // file is deleted and recreated to start empty.
            lock.writeLock().lock();

            boolean success = true;

            try {
                if (!changesetFile.exists()) {
                    success = changesetFile.createNewFile();
                } else if (!(changesetFile.delete() && changesetFile.createNewFile())) {
                    success = false;
                }
            } catch (IOException e) {
                success = false;
            }

            if (success) {
                try {
                    writer = new BufferedWriter(new FileWriter(changesetFile));
                } catch (IOException e) {
                    success = false;
                }
            }

            // the write lock stays held until close() unless opening failed
            if (!success) {
                lock.writeLock().unlock();
            }

            return success;
        }

        /**
         * Stops at the first failed change; lines written before it stay in the buffer.
         */
        public boolean append(List<LegacyChange<ChangeSubject>> legacyChanges) {
            for (LegacyChange<ChangeSubject> change : legacyChanges) {
                if (!append(change)) return false;
            }

            return true;
        }

        public boolean append(LegacyChange<ChangeSubject> legacyChange) {
            try {
                // The trailing newline keeps one change per line, matching the readLine loop in
                // getChangesetsForType.
                writer.write(legacyChange.getAsCSVLine() + "\n");
            } catch (IOException e) {
                return false;
            }

            return true;
        }

        /**
         * Releases the write lock unconditionally, so it must be called exactly once after a
         * successful open.
         */
        public boolean close() {
            boolean success = true;
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    success = false;
                }
            }

            lock.writeLock().unlock();

            return success;
        }

        /**
         * Pushes buffered lines to the file while keeping the lock held.
         */
        public boolean flush() {
            try {
                writer.flush();
            } catch (IOException e) {
                return false;
            }

            return true;
        }
    }
}
