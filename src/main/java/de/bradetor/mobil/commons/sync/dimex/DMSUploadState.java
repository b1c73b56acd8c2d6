/*
 * Plain mutable record of nine public fields: identifier and path strings, chunk and totalChunks
 * counters, a checksum string and two int byte counts, all copied unchanged by the constructor.
 */
package de.bradetor.mobil.commons.sync.dimex;

public class DMSUploadState {

    public String uuid;
    public String storageUuid;
    public String filetransferUuid;
    public String filePath;
    public int chunk;
    public int totalChunks;
    public String checksum;
    public int readBytes;
    public int availableBytes;

    /**
     * Nothing is checked here, so keeping the counters consistent with each other is up to the
     * code that fills them.
     */
    public DMSUploadState(String uuid, String storageUuid, String filetransferUuid, String filePath, int chunk, int totalChunks, String checksum, int readBytes, int availableBytes) {
        this.uuid = uuid;
        this.storageUuid = storageUuid;
        this.filetransferUuid = filetransferUuid;
        this.filePath = filePath;
        this.chunk = chunk;
        this.totalChunks = totalChunks;
        this.checksum = checksum;
        this.readBytes = readBytes;
        this.availableBytes = availableBytes;
    }

}
