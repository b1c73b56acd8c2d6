/*
 * Builds a body with two item children, the first of which holds a nested item of its own. It
 * checks reads, an indexed write, and the message for a missing name.
 */
package de.bradetor.mobil.commons.sync.test

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SoapObjectPathTest {

	@Test
	fun `a path descends once per element, counts occurrences and names what it could not find`() {
		val inner = SoapObject("", "item").addProperty("id", "1").addProperty("item", SoapObject("", "item").addProperty("id", "9"))
		val root = SoapObject("", "body").addProperty("item", inner).addProperty("item", SoapObject("", "item").addProperty("id", "2"))

		// The path without an index takes the first item and reads "1", not the nested item's "9".
		assertEquals("1", SoapObjectPath.getString(root, "item.id"))
		// [1] picks the second item, whose "2" reads back as an Int.
		assertEquals(2, SoapObjectPath.getInteger(root, "item[1].id"))
		SoapObjectPath.setString(root, "item[1].id", "3")
		assertEquals("3", SoapObjectPath.getString(root, "item[1].id"))
		val missing = assertThrows(SoapObjectPath.PathNotFoundException::class.java) { SoapObjectPath.getString(root, "item.name") }
		// The message lists the names the first item does hold.
		assertEquals("Could not find name in item. Only found: id, item", missing.message)
	}
}
