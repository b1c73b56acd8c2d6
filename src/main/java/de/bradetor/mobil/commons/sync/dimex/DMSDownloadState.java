/*
 * Plain mutable record of five public fields, assigned by the constructor in parameter order;
 * nothing here validates or derives any of them.
 */
package de.bradetor.mobil.commons.sync.dimex;

public class DMSDownloadState {

    public String dmsUuid;
    public String storageUuid;
    public int chunk;
    public int totalChunks;
    public long chunkSize;

    public DMSDownloadState(String dmsUuid, String storageUuid, int chunk, int totalChunks, long chunkSize) {
        this.dmsUuid = dmsUuid;
        this.storageUuid = storageUuid;
        this.chunk = chunk;
        this.totalChunks = totalChunks;
        this.chunkSize = chunkSize;
    }

}
