/*
 * Mutable holder for a catalog download's identity, sizes and block-wise progress.
 */
package de.bradetor.mobil.commons.sync.catalog;

public class CatalogInfo {
	
	private String serverId;
	private long unpackedSize, packedSize, blockSize;
	private int blockCount, currentBlock;



	public String getServerId() {
		return this.serverId;
	}

	public long getUnpackedSize() {
		return this.unpackedSize;
	}

	public long getPackedSize() {
		return this.packedSize;
	}

	public long getBlockSize() {
		return this.blockSize;
	}

	public int getBlockCount() {
		return this.blockCount;
	}

	public int getCurrentBlock() {
		return currentBlock;
	}

	public void setCurrentBlock(int currentBlock) {
		this.currentBlock = currentBlock;
	}
	
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	
	public void setUnpackedSize(long unpackedSize) {
		this.unpackedSize = unpackedSize;
	}

	
	public void setPackedSize(long packedSize) {
		this.packedSize = packedSize;
	}

	
	public void setBlockSize(long blockSize) {
		this.blockSize = blockSize;
	}
	
	
	public void setBlockCount(int blockCount) {
		this.blockCount = blockCount;
	}
	
	
	/**
	 * Compares the block counter with the total. With blockCount 3, a currentBlock of 0 to 2 is
	 * incomplete and 3 is complete; with the default blockCount of 0 it reports complete at once.
	 */
	public boolean isComplete() {
		return currentBlock >= blockCount;
	}
}
