package de.bradetor.mobil.werkzeug.model;

import de.velvorio.ms.util.kiste.annotations.Observable;
import de.bradetor.mobil.commons.sync.dimex.DMSDownloadState;
import de.bradetor.mobil.commons.sync.dimex.DMSUploadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface fields are implicitly public static final, so each value here is a fixed default.
 */
interface SettingsEntwurf {

    boolean eulaAccepted = false;

    @Observable
    boolean ausgabeErlaubt = true;

    @Observable
    boolean rueckgabeErlaubt = true;

    @Observable
    boolean nfcAdmin = false;

    @Observable
    boolean werkzeugtauschMoeglich = false;

    @Observable
    boolean wartungErlaubt = true;

    @Observable
    boolean reservierungErlaubt = true;

    @Observable
    boolean werkzeugEditierenErlaubt = false;

    boolean ausgabeOhneScanMoeglich = false;

    boolean qualifikationenIgnorieren = false;

    // Sollen nach einem Scan bereits bestehende Reservierungen zu dem gescannten Werkzeug
    // überschrieben werden
    boolean reservierungenUeberschreiben = false;

    String serverUrl = "";

    String monteurId = "";

    String deviceId = "";

    /**
     * A Boolean object rather than a boolean, so null is a third state besides true and false.
     */
    Boolean serverWithCertificate = null;

    boolean meldungAnzeigen = false;

    int loeschIntervall = 30;

    // Die zuletzt vom Server erhaltene Version für das serverSide Update
    String lastKnownServerVersion = "0.0.0";

    // Ton beim Anzeigen einer Notification
    boolean notifySound = true;

    // Vibrieren beim Anzeigen einer Notification
    boolean notifyVibrate = true;

    // Zeigt an, das beim Start der App bereits benötigte ValueListen abgeholt worden sind
    boolean initialized = false;

    // Zeigt an, dass die Daten migriert wurden
    boolean changesetsMigrated = false;

    /**
     * This list and the map below are single shared static instances. A mutation through any
     * reference is seen by all of them.
     */
    List<String> ignoreMe = new ArrayList<>();

    // <mapping> für den Filter. Key ist der Filter, der dazugehörige
    // Value ist eine Liste mit den ausgewählten Einträgen.
    Map<String, List<String>> filterChipSettings = new HashMap<>();

    // Status für Download und Upload
    DMSUploadState dmsUploadState = null;

    DMSDownloadState dmsDownloadState = null;

    boolean shouldCheckNetworkForSync = true;
}
