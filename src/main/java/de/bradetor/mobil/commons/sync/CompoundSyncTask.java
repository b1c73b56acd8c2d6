package de.bradetor.mobil.commons.sync;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * A sync task which is based on a list of other sync tasks to process.
 */
public class CompoundSyncTask implements SyncTask<Boolean> {

    private LinkedList<SyncTask<Boolean>> tasks;

    public CompoundSyncTask() {
        tasks = new LinkedList<>();
    }

    protected void queueTask(SyncTask<Boolean> task) {
        tasks.add(task);
    }

    @Override
    public Boolean sync(SOAPConnectorBase connector) {
        boolean success = true;

        // every task is synced, even after a failure
        for (SyncTask<Boolean> task : tasks) {
            success = task.sync(connector) && success;
        } // end for

        return success;
    }
}
