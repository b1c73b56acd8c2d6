/*
 * Checks under Robolectric that the app's Application starts, binds its module implementations
 * into the Trampolin app scope, and hands out repositories that write into the database it opened.
 * The companion's BeforeClass clears the jump state left by earlier test classes, so this class's
 * Application jumps afresh. Database work goes through bg, which submits the block to a new
 * single-thread executor and blocks on its result, so exceptions from the block come back wrapped
 * in an ExecutionException.
 */
package de.bradetor.mobil.werkzeug.base

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.sync.SOAPConnectorBase
import de.bradetor.mobil.commons.sync.dimex.DimexComponent
import de.bradetor.mobil.commons.utils.InitConfig
import de.bradetor.mobil.werkzeug.base.commons.InitAppConfig
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.dao.KategorieDao
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.network.SOAPConnector
import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.velvorio.ms.util.trampolin.Trampolin
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PDSApplicationTest {

    /**
     * Runs once per class, before Robolectric creates this test's Application.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun jumpAfresh() = forgetEarlierJump()
    }

    /** Room refuses writes on the main thread. */
    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Test
    fun startsWithItsModulesAndHandsOutTheRepositoriesOfItsDatabase() {
        // Robolectric creates the Application class that the manifest declares, so this check
        // holds only while the manifest names PDSApplication.
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is PDSApplication)

        val scope = Trampolin.getAppScope()
        // assertSame, not assertEquals: the Context binding must be this very Application
        // instance.
        assertSame(app, scope.getInstance(Context::class.java))
        assertTrue(scope.getInstance(DimexComponent::class.java) is WerkzeugDimexComponent)
        assertTrue(scope.getInstance(SOAPConnectorBase::class.java) is SOAPConnector)
        assertTrue(scope.getInstance(InitConfig::class.java) is InitAppConfig)
        assertTrue(scope.getInstance(DocumentRepository::class.java) is FotoRepository)

        // A repository from the scope writes into the database the Application opened.
        val uuid = bg { scope.getInstance(KategorieRepository::class.java).save(Kategorie().apply { bezeichnung = "Bohrer" }) }
        // If save did not persist the row, the safe call yields null and the comparison with
        // "Bohrer" fails.
        assertEquals("Bohrer", bg { scope.getInstance(KategorieDao::class.java).getBlocking(uuid)?.bezeichnung })
    }
}
