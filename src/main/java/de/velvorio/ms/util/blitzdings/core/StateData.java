package de.velvorio.ms.util.blitzdings.core;

import android.nfc.Tag;

import de.velvorio.ms.util.blitzdings.core.services.FailureType;

/**
 * Payload of a state broadcast. Any of the three fields is null when the sender omitted it.
 */
public class StateData {

    private final ScannerState scannerState;
    private final Exception exceptionOnFailure;
    private final Tag tag;

    public StateData(ScannerState scannerState, Exception exceptionOnFailure, Tag tag) {
        this.scannerState = scannerState;
        this.exceptionOnFailure = exceptionOnFailure;
        this.tag = tag;
    }

    /**
     * Any Scanner will indicate the state he is currently in
     * see <code>{@link ScannerState}</code> for details about every state
     * @return current ScannerState
     */
    public ScannerState getScannerState() {
        return scannerState;
    }

    /**
     * Any Exception that may reason an ScannerState.Failed State should be returned here
     * @return current <code>Exception</code> why a Failure occurred, or null
     */
    public Exception getExceptionOnFailure() {
        return exceptionOnFailure;
    }

    /**
     * If this method returns something else than <code>{@link FailureType#NO_FAILURE}</code>, the
     * failure could be handled with default error handling.
     * Not that it cannot be handled with a device or barcode type other than the type mentioned in
     * exception
     * @return a <code>FailureType</code> which fits to the exception
     */
    public FailureType getFailureTypeOnFailure() {
        // Computed on every call from the stored exception, which may be null.
        return FailureType.fromException(exceptionOnFailure);
    }

    /**
     * Simply to Check what type the Nfc Tag is, from this you can get the right Tag class like <code>{@link android.nfc.tech.NfcA}</code>
     */
    public Tag getRawNfcTag() {
        // May be null when the state update carried no tag.
        return tag;
    }
}
