package de.velvorio.ms.util.blitzdings.services.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.util.Log;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.ScannerState;

public class NFCReader {

    private final String broadcastURI;
    private Intent delayedBroadcast;
    private final ContentParser contentParser;
    private final boolean logging;

    public interface ContentParser {
        String parseContent(NdefMessage message);
    }


    public NFCReader() {
        this(null);
    }

    public NFCReader(String broadcastURI) {
        this(broadcastURI, null);
    }

    public NFCReader(String broadcastURI, ContentParser contentParser) {
        this(broadcastURI, contentParser, false);
    }

    /**
     * Create new instance of the {@link NFCReader}.
     *
     * @param broadcastURI The URI where the broadcast will be send to signal a scanning event
     * @param contentParser An optional custom parser which reads the content of the scanned
     *                      NDEF message.
     * @param logging Whether debug logging is enabled.
     */
    public NFCReader(String broadcastURI, ContentParser contentParser, boolean logging) {
        this.logging = logging;
        this.contentParser = contentParser;
        this.broadcastURI = broadcastURI == null ? "de.velvorio.ms.util.blitzdings.DATA" : broadcastURI;
    }

    /**
     * Inspect the intent coming from a ACTION_{NDEF,TECH}_DISCOVERED intent and prepare
     * the resulting data or status broadcast.
     *
     * @param intent The intent
     * @return true if the intent was handled, false if the intent is not for us to inspect.
     */
    public boolean tryHandleNFCIntent(Intent intent) {
        String action = intent.getAction();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {

            // get Tag and Ndef information
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Ndef ndef = Ndef.get(tag);
            if (ndef == null) {
                sendStatusData(ScannerState.FAILURE, new IllegalStateException("The NFC tag is not a valid NDEF tag"), tag);
                return true; // don't continue with intent handling if this triggered correctly
            }

            // Currently only the first message is parsed!
            NdefMessage message = ndef.getCachedNdefMessage();
            if (message == null) {
                sendStatusData(ScannerState.FAILURE, new IllegalStateException("Could not read the first message of the tag"), tag);
                return true; // don't continue with intent handling
            }

            String content = parseContent(message);
            if (content != null) {
                sendBarcodeData(content, tag);
            } else {
                sendStatusData(ScannerState.FAILURE, new IllegalStateException("Could not read content from the first message of the tag"), tag);
            }

            return true; // handled the event correctly
        } else {
            // not for us
            return false;
        }
    }

    private String parseContent(NdefMessage message) {
        if (contentParser != null) {
            return contentParser.parseContent(message);
        } else {
            NdefRecord[] records = message.getRecords();
            return records.length > 0 ? new String(records[0].getPayload()) : null;
        }
    }

    /**
     * Enable forward dispatch of NFC tag information for the provided activity.
     *
     * @param activity The activity we want to read the tags from.
     */
    public void start(Activity activity) {
        start(activity, "*/*");
    }

    /**
     * Enable forward dispatch of NFC tag information for the provided activity.
     *
     * @param activity      The activity we want to read the tags from.
     * @param acceptedTypes A list of wildcard accepted mimetypes that should be read or null
     *                      to accept all tag data.
     */
    public void start(Activity activity, String... acceptedTypes) {
        IntentFilter[] filters = null;
        String[][] techLists = null;

        if (acceptedTypes != null && acceptedTypes.length > 0) {
            filters = new IntentFilter[1];
            techLists = new String[][]{new String[]{Ndef.class.getName()}};
            IntentFilter dataFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            for (String acceptedType : acceptedTypes) {
                try {
                    dataFilter.addDataType(acceptedType);
                } catch (IntentFilter.MalformedMimeTypeException e) {
                    // just ignore this type
                    Log.e("NFCReader", "The provided mimeType " + acceptedType + " is malformed and therefore ignored", e);
                }
            }
            filters[0] = dataFilter;
        }

        start(activity, filters, techLists);
    }

    public void start(Activity activity, IntentFilter[] filters, String[][] techLists) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null && adapter.isEnabled()) {
            Intent nfcIntent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            PendingIntent nfcReaderPendingIntent = PendingIntent.getActivity(activity, 0, nfcIntent, flags);
            adapter.enableForegroundDispatch(activity, nfcReaderPendingIntent, filters, techLists);

            if (delayedBroadcast != null) {
                delayedBroadcast.setPackage(activity.getPackageName());
                activity.sendBroadcast(delayedBroadcast);
                delayedBroadcast = null;
            }
        }
    }

    /**
     * Disable NFC tag handling in the given activity.
     *
     * @param activity The activity which was handling the tag dispatches.
     */
    public void stop(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null && adapter.isEnabled()) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * Prepare the barcode data broadcast, which is sent on the next start
     */
    private void sendBarcodeData(String barcode, Tag tag) {
        logd("Blitzdings", "preparing: send data via broadcast");
        Intent result = new Intent();
        result.setAction(broadcastURI);
        result.putExtra("BLITZDINGS_EXTRA_BARCODE_VALUE", barcode);
        result.putExtra("BLITZDINGS_EXTRA_BARCODE_TYPE", Barcode.NFC.name());
        result.putExtra("BLITZDINGS_EXTRA_TAG", tag);
        delayedBroadcast = result;
    }

    /**
     * Prepare the scan status broadcast, which is sent on the next start
     */
    private void sendStatusData(ScannerState status, Exception ex, Tag tag) {
        logd("Blitzdings", "preparing send status via broadcast");
        Intent result = new Intent();
        result.setAction(broadcastURI);
        result.putExtra("BLITZDINGS_EXTRA_STATUS", status);
        result.putExtra("BLITZDINGS_EXTRA_EXCEPTION", ex);
        result.putExtra("BLITZDINGS_EXTRA_TAG", tag);
        delayedBroadcast = result;
    }

    /**
     * use this function, with the same signature as Log.d(tag, msg) for easy to use logging
     * in the blitzdings library.
     */
    protected void logd(String tag, String msg) {
        if (logging)
            Log.d(tag, msg);
    }

    public static boolean canUseNFC(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return (adapter != null && adapter.isEnabled());
    }
}
