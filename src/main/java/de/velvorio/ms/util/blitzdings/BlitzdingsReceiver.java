/*
 * Turns broadcasts from the scan service into typed callbacks. A subclass registers itself for an
 * action string, and onReceive sorts each Intent by which extras it carries: status updates become
 * a StateData, the initialization flag is passed straight through, and everything else becomes a
 * BarcodeData.
 */
package de.velvorio.ms.util.blitzdings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.Tag;
import android.os.Build;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeData;
import de.velvorio.ms.util.blitzdings.core.ScannerState;
import de.velvorio.ms.util.blitzdings.core.StateData;

import static de.velvorio.ms.util.blitzdings.core.BlitzdingsConstants.*;

/**
 * Abstract Receiver Class to get all scan results and scanner states.
 * The Parameter in some Methods will be null for scanners that doesn't support
 * certain states or returned data, or if there was an error
 */
public abstract class BlitzdingsReceiver extends BroadcastReceiver {

  /**
   * Receives every broadcast that carries the status extra; the exception and NFC tag inside are
   * null when the sender left them out.
   */
  public abstract void onStateChanged(StateData data);


  /**
   * Empty by default, so subclasses override it only if they need service start-up events.
   */
  public void onScanServiceInitialized(boolean destroyedUnintentionally) {
  }

  /**
   * Gets any broadcast with neither the status nor the initialization extra, so an intent without
   * a barcode value still arrives here, with empty content.
   */
  public abstract void onBarcodeScanned(BarcodeData data);


  public void register(Context context) {
      registerNotExported(context, new IntentFilter(BLITZDINGS_URI));
  }

  /**
   * Register the Receiver with an different Uri if BlitzdingsService.setBroadCastUri is called your Receiver will only
   * be registered with this Uri
   */
  public void register(Context context, String uri) {
      registerNotExported(context, new IntentFilter(uri));
  }

  private void registerNotExported(Context context, IntentFilter filter) {
      // From Android 13 the not-exported flag is passed, so broadcasts from other apps are not
      // delivered to this receiver; older versions use the plain overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
          context.registerReceiver(this, filter);
      }
  }

  public void unregister(Context context) {
      // The platform throws IllegalArgumentException if this receiver is not registered on that
      // Context.
      context.unregisterReceiver(this);
  }

    /**
     * The checks are ordered: the status extra wins over the initialization extra, and only
     * intents with neither are handled as scans.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // For Scanner State Updates
        if (intent.hasExtra(BLITZDINGS_EXTRA_STATUS)) {
            ScannerState state = (ScannerState) intent.getSerializableExtra(BLITZDINGS_EXTRA_STATUS);
            Exception e = (Exception) intent.getSerializableExtra(BLITZDINGS_EXTRA_EXCEPTION);
            Tag tag = intent.getParcelableExtra(BLITZDINGS_EXTRA_NFC_TAG);
            onStateChanged(new StateData(state, e, tag));
        } else if (intent.hasExtra(BLITZDINGS_EXTRA_SCAN_SERVICE_INITIALIZED)) {
            boolean result = intent.getBooleanExtra(BLITZDINGS_EXTRA_SCAN_SERVICE_INITIALIZED, true);
            onScanServiceInitialized(result);
        } else {
            String barcodeContent = intent.getStringExtra(BLITZDINGS_EXTRA_BARCODE_VALUE);
            if (barcodeContent == null) {
                barcodeContent = "";
            }
            boolean fromTap = intent.getBooleanExtra(BLITZDINGS_EXTRA_VISION_BARCODE_FROM_TAP, false);
            // -1 marks a scan that carried no graphic id.
            int graphicId = intent.getIntExtra(BLITZDINGS_EXTRA_VISION_GRAPHIC_ID, -1);
            Tag tag = intent.getParcelableExtra(BLITZDINGS_EXTRA_NFC_TAG);
            Barcode barcodeType = null;
            if (intent.hasExtra(BLITZDINGS_EXTRA_BARCODE_TYPE)) {
                try {
                    // An unknown type name makes valueOf throw IllegalArgumentException; it is
                    // swallowed and the type stays null, so the scan is still delivered.
                    barcodeType = Barcode.valueOf(intent.getStringExtra(BLITZDINGS_EXTRA_BARCODE_TYPE));
                } catch (IllegalArgumentException ignored) {}
            }
            onBarcodeScanned(new BarcodeData(barcodeContent, barcodeType, fromTap, graphicId, tag));
        }
    }
}
