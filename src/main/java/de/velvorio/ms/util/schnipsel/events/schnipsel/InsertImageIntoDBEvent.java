/*
 * Event asking for an image to be stored under a DocumentParent; the longer constructors add a
 * name and a description, and any field not passed stays null.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import de.velvorio.ms.util.schnipsel.database.DocumentParent;

public class InsertImageIntoDBEvent
{
	public DocumentParent documentParent;
	public String name;
	public String description;

	public InsertImageIntoDBEvent(DocumentParent documentParent)
	{
		this.documentParent = documentParent;
	}

	public InsertImageIntoDBEvent(String name, DocumentParent documentParent)
	{
		this.documentParent = documentParent;
		this.name = name;
	}

	public InsertImageIntoDBEvent(String name, String description, DocumentParent documentParent)
	{
		this.documentParent = documentParent;
		this.name = name;
		this.description = description;
	}
}
