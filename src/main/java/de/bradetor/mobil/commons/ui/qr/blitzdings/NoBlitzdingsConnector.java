/*
 * Connector for apps without the Blitzdings scanner: it reports no scanner, has no broadcast URI
 * and ignores setup.
 */
package de.bradetor.mobil.commons.ui.qr.blitzdings;

import android.app.Application;

import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver;
import de.velvorio.ms.util.blitzdings.core.Barcode;

import javax.inject.Inject;

public class NoBlitzdingsConnector extends BlitzdingsConnector {
    @Inject
    public NoBlitzdingsConnector(Application context) {
        super(context);
    }

    @Override
    public void setup(BlitzdingsReceiver blitzdingsReceiver, Barcode... allowedBarcodes) {
        // Stand-In implementation that does nothing
    }

    @Override
    public String broadcastURI() {
        return null;
    }

    @Override
    public boolean hasScanner() {
        return false;
    }

    /**
     * Teardown is overridden empty because setup here never registers a receiver, and the
     * inherited teardown would call unregister on a null receiver.
     */
    @Override
    public void teardown() {

    }
}
