/*
 * Groups the changes recorded for one subject enum value under a single timestamp.
 */
package de.bradetor.mobil.commons.sync.changesets;

import java.util.LinkedList;
import java.util.List;

public class Changeset<ChangeSubject extends Enum> {

	private ChangeSubject subject;
	private long timestamp;
	private List<LegacyChange<ChangeSubject>> legacyChanges;

	/**
	 * Leaves the change list null until setChanges is called, unlike the other constructor, which
	 * starts with an empty list.
	 */
	public Changeset() {
	}
	
	public Changeset(ChangeSubject subject, long timestamp) {
		this.subject = subject;
		this.timestamp = timestamp;
		this.legacyChanges = new LinkedList<>();
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	/**
	 * Returns the stored list itself, so callers adding to it modify this changeset.
	 */
	public List<LegacyChange<ChangeSubject>> getChanges() {
		return legacyChanges;
	}
	
	public void setChanges(List<LegacyChange<ChangeSubject>> legacyChanges) {
		this.legacyChanges = legacyChanges;
	}

	public ChangeSubject getSubject() {
		return subject;
	}

	public void setSubject(ChangeSubject subject) {
		this.subject = subject;
	}
	
}
