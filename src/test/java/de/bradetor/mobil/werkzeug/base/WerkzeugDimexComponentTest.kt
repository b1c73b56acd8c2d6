/*
 * Checks that WerkzeugDimexComponent derives its transfer URL from the server URL in Settings and
 * keeps download and upload state in storage that outlives one Settings instance.
 */
package de.bradetor.mobil.werkzeug.base

import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.sync.dimex.DMSDownloadState
import de.bradetor.mobil.werkzeug.model.Settings
import de.velvorio.ms.util.kiste.runtime.Kiste
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WerkzeugDimexComponentTest {

    @Test
    fun documentTransfersUseTheDimexUrlAndKeepTheirStateInSettings() {
        Kiste.init(ApplicationProvider.getApplicationContext())
        val component = WerkzeugDimexComponent(Settings().apply { serverUrl = "https://pds.example:8443/mobil" })
        assertEquals("https://pds.example:8443/pds/dimex", component.getDimexUrl())

        // Nothing stored yet: no transfer to resume.
        assertNull(component.getDmsDownloadState())
        assertNull(component.getDmsUploadState())

        component.setDmsDownloadState(DMSDownloadState("dms-1", "storage-1", 2, 5, 4096))
        // A fresh component over a fresh Settings reads the state the first component wrote, so
        // the state is stored outside the component.
        val state = WerkzeugDimexComponent(Settings()).getDmsDownloadState()!!
        // chunkSize is compared as 4096L because a Long never equals the Int 4096.
        assertEquals(listOf("dms-1", "storage-1", 2, 5, 4096L), listOf(state.dmsUuid, state.storageUuid, state.chunk, state.totalChunks, state.chunkSize))

        component.removeDmsDownloadState()
        assertNull(component.getDmsDownloadState())
    }
}
