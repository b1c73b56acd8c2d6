/*
 * Gives typed, named access to a set of app settings kept in the key/value store inherited from
 * Kiste, whose underlying SharedPreferences is reachable as prefs. Each setting pairs a private
 * key string with a default fixed in the constructor and a get/set/remove/contains group that
 * delegates to the inherited load, save, remove and contains calls. Lists, maps and the two DMS
 * state objects are kept as Gson JSON strings and fall back to their defaults when the stored
 * string is empty. Changes are reported on two paths: typed listeners for seven boolean keys,
 * stored via addListenerForKey and dispatched in onValueForKeyChanged, and one global listener
 * attached to prefs that turns raw key strings into SettingsKey values. upgradeVersion stamps
 * KISTE_VERSION once the stored version is below VERSION, optionally after a helper has migrated
 * values.
 */
package de.bradetor.mobil.werkzeug.model;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.velvorio.ms.util.kiste.runtime.Kiste;
import de.bradetor.mobil.commons.sync.dimex.DMSDownloadState;
import de.bradetor.mobil.commons.sync.dimex.DMSUploadState;

import java.util.List;
import java.util.Map;

/**
 * Every accessor below passes false as the third argument to the inherited load and save calls, so
 * a new setting added here should pass the same value to be handled like the existing ones.
 */
public class Settings extends Kiste {

    // Key and current value of the stored settings version
    public static final String KISTE_VERSION = "KISTE_VERSION";
    /**
     * Target version checked by upgradeVersion; only a stored KISTE_VERSION below this number
     * triggers an upgrade, so values needing migration require this number to go up.
     */
    public static final int VERSION = 0;

    // This holds the list of keys which accepts strings
    private final String SERVER_URL = "SERVER_URL";
    private final String MONTEUR_ID = "MONTEUR_ID";
    private final String DEVICE_ID = "DEVICE_ID";

    // This holds the list of keys which accepts booleans
    private final String EULA_ACCEPTED = "EULA_ACCEPTED";
    private final String INITIALIZED = "INITIALIZED";
    private final String SERVER_WITH_CERTIFICATE = "SERVER_WITH_CERTIFICATE";
    /**
     * One of the seven keys used as case labels in onValueForKeyChanged; a switch on strings only
     * accepts compile-time constants, so these fields must stay final with literal initialisers.
     */
    private final String NFC_ADMIN = "NFC_ADMIN";

    // This holds the list of keys which accepts integers
    private final String LOESCH_INTERVALL = "LOESCH_INTERVALL";

    //Weitere SettingsKeys:
    private final String AUSGABE_OHNE_SCAN_MOEGLICH = "AUSGABE_OHNE_SCAN_MOEGLICH";
    private final String RESERVIERUNGEN_UEBERSCHREIBEN = "RESERVIERUNGEN_UEBERSCHREIBEN";
    private final String QUALIFIKATIONEN_IGNORIEREN = "QUALIFIKATIONEN_IGNORIEREN";
    private final String MELDUNG_ANZEIGEN = "MELDUNG_ANZEIGEN";
    private final String WERKZEUGTAUSCH_MOEGLICH = "WERKZEUGTAUSCH_MOEGLICH";
    private final String AUSGABE_ERLAUBT = "AUSGABE_ERLAUBT";
    private final String RUECKGABE_ERLAUBT = "RUECKGABE_ERLAUBT";
    private final String RESERVIERUNG_ERLAUBT = "RESERVIERUNG_ERLAUBT";
    private final String WARTUNG_ERLAUBT = "WARTUNG_ERLAUBT";
    private final String WERKZEUG_EDITIEREN_ERLAUBT = "WERKZEUG_EDITIEREN_ERLAUBT";
    private final String LAST_KNOWN_SERVER_VERSION = "LAST_KNOWN_SERVER_VERSION";
    /**
     * Holds a JSON array string rather than a list, since the value is written through saveString.
     */
    private final String IGNORE_ME = "IGNORE_ME";
    /**
     * Holds a JSON object whose values are string lists, written through saveString like
     * IGNORE_ME.
     */
    private final String FILTER_CHIP_SETTINGS = "FILTER_CHIP_SETTINGS";

    private final String NOTIFY_SOUND      = "NOTIFY_SOUND";
    private final String NOTIFY_VIBRATE    = "NOTIFY_VIBRATE";

    /**
     * Both DMS states are stored as whole JSON objects under a single key each, so one write
     * replaces the entire state.
     */
    private final String DMS_DOWNLOAD_STATE = "DMS_DOWNLOAD_STATE";
    private final String DMS_UPLOAD_STATE   = "DMS_UPLOAD_STATE";

    private final String SHOULD_CHECK_NETWORK_FOR_SYNC = "SHOULD_CHECK_NETWORK_FOR_SYNC";
    private final String CHANGESETS_MIGRATED = "CHANGESETS_MIGRATED";

    // This holds the list of default values
    private final String      DEFAULT_SERVER_URL;
    private final String      DEFAULT_MONTEUR_ID;
    private final String      DEFAULT_DEVICE_ID;
    private final boolean     DEFAULT_EULA_ACCEPTED;
    private final boolean     DEFAULT_INITIALIZED;
    /**
     * The only boxed Boolean default, matching the Boolean getter and setter of this setting.
     */
    private final Boolean     DEFAULT_SERVER_WITH_CERTIFICATE;
    private final boolean     DEFAULT_NFC_ADMIN;
    private final int         DEFAULT_LOESCH_INTERVALL;
    private final boolean     DEFAULT_AUSGABE_OHNE_SCAN_MOEGLICH;
    private final boolean     DEFAULT_RESERVIERUNGEN_UEBERSCHREIBEN;
    private final boolean     DEFAULT_QUALIFIKATIONEN_IGNORIEREN;
    private final boolean     DEFAULT_MELDUNG_ANZEIGEN;
    private final boolean     DEFAULT_WERKZEUGTAUSCH_MOEGLICH;
    private final boolean     DEFAULT_AUSGABE_ERLAUBT;
    private final boolean     DEFAULT_RUECKGABE_ERLAUBT;
    private final boolean     DEFAULT_RESERVIERUNG_ERLAUBT;
    private final boolean     DEFAULT_WARTUNG_ERLAUBT;
    private final boolean     DEFAULT_WERKZEUG_EDITIEREN_ERLAUBT;
    private final String      DEFAULT_LAST_KNOWN_SERVER_VERSION;
    /**
     * Raw List and Map types; the getters hand out these same references, not copies, for as long
     * as nothing is stored under their keys.
     */
    private final List        DEFAULT_IGNORE_ME;
    private final Map         DEFAULT_FILTER_CHIP_SETTINGS;
    private final boolean     DEFAULT_NOTIFY_SOUND;
    private final boolean     DEFAULT_NOTIFY_VIBRATE;
    private final DMSDownloadState DEFAULT_DMS_DOWNLOAD_STATE;
    private final DMSUploadState   DEFAULT_DMS_UPLOAD_STATE;
    private final boolean     DEFAULT_SHOULD_CHECK_NETWORK_FOR_SYNC;
    private final boolean     DEFAULT_CHANGESETS_MIGRATED;

    /**
     * The blank final defaults are assigned once here; those taken from SettingsEntwurf capture
     * the references its static fields hold at construction, so reassigning those fields later
     * does not reach an existing Settings object.
     */
    public Settings() {
        super("Settings");

        DEFAULT_SERVER_URL = "";
        DEFAULT_MONTEUR_ID = "";
        DEFAULT_DEVICE_ID = "";
        DEFAULT_EULA_ACCEPTED = false;
        DEFAULT_INITIALIZED = false;
        DEFAULT_SERVER_WITH_CERTIFICATE = SettingsEntwurf.serverWithCertificate;
        DEFAULT_NFC_ADMIN = false;
        // 30 is what getLoeschIntervall returns while no interval has been stored.
        DEFAULT_LOESCH_INTERVALL = 30;
        DEFAULT_AUSGABE_OHNE_SCAN_MOEGLICH = false;
        DEFAULT_RESERVIERUNGEN_UEBERSCHREIBEN = false;
        DEFAULT_QUALIFIKATIONEN_IGNORIEREN = false;
	    DEFAULT_MELDUNG_ANZEIGEN = false;
	    DEFAULT_WERKZEUGTAUSCH_MOEGLICH = false;
        DEFAULT_AUSGABE_ERLAUBT = true;
        DEFAULT_RUECKGABE_ERLAUBT = true;
        DEFAULT_RESERVIERUNG_ERLAUBT = true;
        DEFAULT_WARTUNG_ERLAUBT = true;
        DEFAULT_WERKZEUG_EDITIEREN_ERLAUBT = false;
        // Code reading the server version before the first save gets this version-shaped string
        // instead of an empty one.
        DEFAULT_LAST_KNOWN_SERVER_VERSION = "0.0.0";
        DEFAULT_IGNORE_ME = SettingsEntwurf.ignoreMe;
        DEFAULT_FILTER_CHIP_SETTINGS = SettingsEntwurf.filterChipSettings;
        DEFAULT_NOTIFY_SOUND        = true;
        DEFAULT_NOTIFY_VIBRATE      = true;
        DEFAULT_DMS_DOWNLOAD_STATE = SettingsEntwurf.dmsDownloadState;
        DEFAULT_DMS_UPLOAD_STATE   = SettingsEntwurf.dmsUploadState;
        DEFAULT_SHOULD_CHECK_NETWORK_FOR_SYNC = true;
        DEFAULT_CHANGESETS_MIGRATED = false;
    }

    /**
     * Returns the empty default until a URL is saved; containsServerUrl is what tells a stored
     * empty URL apart from none stored.
     */
    public String getServerUrl(){
        return loadString(SERVER_URL, DEFAULT_SERVER_URL, false);
    }
    public void setServerUrl(String value){

        saveString(SERVER_URL, value, false);
    }
    /**
     * After removal the getter falls back to the empty default again.
     */
    public void removeServerUrl(){
        remove(SERVER_URL);
    }
    public boolean containsServerUrl(){
        return contains(SERVER_URL);
    }

    public String getMonteurId(){
        return loadString(MONTEUR_ID, DEFAULT_MONTEUR_ID, false);
    }
    public void setMonteurId(String value){

        saveString(MONTEUR_ID, value, false);
    }
    public void removeMonteurId(){
        remove(MONTEUR_ID);
    }
    public boolean containsMonteurId(){
        return contains(MONTEUR_ID);
    }

    public String getDeviceId(){
        return loadString(DEVICE_ID, DEFAULT_DEVICE_ID, false);
    }
    public void setDeviceId(String value){

        saveString(DEVICE_ID, value, false);
    }
    public void removeDeviceId(){
        remove(DEVICE_ID);
    }
    public boolean containsDeviceId(){
        return contains(DEVICE_ID);
    }

    public boolean isEulaAccepted(){
        return loadBoolean(EULA_ACCEPTED, DEFAULT_EULA_ACCEPTED, false);
    }
    public void setEulaAccepted(boolean value){

        saveBoolean(EULA_ACCEPTED, value, false);
    }
    public void removeEulaAccepted(){
        remove(EULA_ACCEPTED);
    }
    public boolean containsEulaAccepted(){
        return contains(EULA_ACCEPTED);
    }

    public boolean isInitialized(){
        return loadBoolean(INITIALIZED, DEFAULT_INITIALIZED, false);
    }
    public void setInitialized(boolean value){

        saveBoolean(INITIALIZED, value, false);
    }
    public void removeInitialized(){
        remove(INITIALIZED);
    }
    public boolean containsInitialized(){
        return contains(INITIALIZED);
    }

    /**
     * Its fallback is the boxed value copied from SettingsEntwurf in the constructor.
     */
    public Boolean isServerWithCertificate(){
        return loadBoolean(SERVER_WITH_CERTIFICATE, DEFAULT_SERVER_WITH_CERTIFICATE, false);
    }
    public void setServerWithCertificate(Boolean value){

        saveBoolean(SERVER_WITH_CERTIFICATE, value, false);
    }
    public void removeServerWithCertificate(){
        remove(SERVER_WITH_CERTIFICATE);
    }
    public boolean containsServerWithCertificate(){
        return contains(SERVER_WITH_CERTIFICATE);
    }

    public boolean isNfcAdmin(){
        return loadBoolean(NFC_ADMIN, DEFAULT_NFC_ADMIN, false);
    }
    public void setNfcAdmin(boolean value){

        saveBoolean(NFC_ADMIN, value, false);
    }
    public void removeNfcAdmin(){
        remove(NFC_ADMIN);
    }
    public boolean containsNfcAdmin(){
        return contains(NFC_ADMIN);
    }

    /**
     * No range check happens in the setter, so zero or negative intervals are stored and returned
     * just like any other int.
     */
    public int getLoeschIntervall(){
        return loadInt(LOESCH_INTERVALL, DEFAULT_LOESCH_INTERVALL, false);
    }
    public void setLoeschIntervall(int value){

        saveInt(LOESCH_INTERVALL, value, false);
    }
    public void removeLoeschIntervall(){
        remove(LOESCH_INTERVALL);
    }
    public boolean containsLoeschIntervall(){
        return contains(LOESCH_INTERVALL);
    }

    public boolean isAusgabeOhneScanMoeglich() {
        return loadBoolean(AUSGABE_OHNE_SCAN_MOEGLICH, DEFAULT_AUSGABE_OHNE_SCAN_MOEGLICH, false);
    }
    public void setAusgabeOhneScanMoeglich(boolean value){

        saveBoolean(AUSGABE_OHNE_SCAN_MOEGLICH, value, false);
    }
    public void removeAusgabeOhneScanMoeglich(){
        remove(AUSGABE_OHNE_SCAN_MOEGLICH);
    }
    public boolean containsAusgabeOhneScanMoeglich(){

        return contains(AUSGABE_OHNE_SCAN_MOEGLICH);
    }

    public boolean isReservierungenUeberschreiben() {
        return loadBoolean(RESERVIERUNGEN_UEBERSCHREIBEN, DEFAULT_RESERVIERUNGEN_UEBERSCHREIBEN, false);
    }
    public void setReservierungenUeberschreiben(boolean value){

        saveBoolean(RESERVIERUNGEN_UEBERSCHREIBEN, value, false);
    }
    public void removeReservierungenUeberschreiben(){
        remove(RESERVIERUNGEN_UEBERSCHREIBEN);
    }
    public boolean containsReservierungenUeberschreiben(){
        return contains(RESERVIERUNGEN_UEBERSCHREIBEN);
    }

    public boolean isQualifikationenIgnorieren() {
        return loadBoolean(QUALIFIKATIONEN_IGNORIEREN, DEFAULT_QUALIFIKATIONEN_IGNORIEREN, false);
    }
    public void setQualifikationenIgnorieren(boolean value){

        saveBoolean(QUALIFIKATIONEN_IGNORIEREN, value, false);
    }
    public void removeQualifikationenIgnorieren(){
        remove(QUALIFIKATIONEN_IGNORIEREN);
    }
    public boolean containsQualifikationenIgnorieren(){
        return contains(QUALIFIKATIONEN_IGNORIEREN);
    }

    public boolean isMeldungAnzeigen() {
        return loadBoolean(MELDUNG_ANZEIGEN, DEFAULT_MELDUNG_ANZEIGEN, false);
    }
    public void setMeldungAnzeigen(boolean value){

        saveBoolean(MELDUNG_ANZEIGEN, value, false);
    }
    public void removeMeldungAnzeigen(){
        remove(MELDUNG_ANZEIGEN);
    }
    public boolean containsMeldungAnzeigen(){
        return contains(MELDUNG_ANZEIGEN);
    }

    public boolean isWerkzeugtauschMoeglich() {
        return loadBoolean(WERKZEUGTAUSCH_MOEGLICH, DEFAULT_WERKZEUGTAUSCH_MOEGLICH, false);
    }
    public void setWerkzeugtauschMoeglich(boolean value){

        saveBoolean(WERKZEUGTAUSCH_MOEGLICH, value, false);
    }
    public void removeWerkzeugtauschMoeglich(){
        remove(WERKZEUGTAUSCH_MOEGLICH);
    }
    public boolean containsWerkzeugtauschMoeglich(){
        return contains(WERKZEUGTAUSCH_MOEGLICH);
    }

    /**
     * Unlike most flags, this one defaults to true, as do Rueckgabe, Reservierung and Wartung, so
     * they read as granted until explicitly stored as false.
     */
    public boolean isAusgabeErlaubt() {
        return loadBoolean(AUSGABE_ERLAUBT, DEFAULT_AUSGABE_ERLAUBT, false);
    }
    public void setAusgabeErlaubt(boolean value){

        saveBoolean(AUSGABE_ERLAUBT, value, false);
    }
    public void removeAusgabeErlaubt(){
        remove(AUSGABE_ERLAUBT);
    }
    public boolean containsAusgabeErlaubt(){
        return contains(AUSGABE_ERLAUBT);
    }

    public boolean isRueckgabeErlaubt() {
        return loadBoolean(RUECKGABE_ERLAUBT, DEFAULT_RUECKGABE_ERLAUBT, false);
    }
    public void setRueckgabeErlaubt(boolean value){

        saveBoolean(RUECKGABE_ERLAUBT, value, false);
    }
    public void removeRueckgabeErlaubt(){
        remove(RUECKGABE_ERLAUBT);
    }
    public boolean containsRueckgabeErlaubt(){
        return contains(RUECKGABE_ERLAUBT);
    }

    public boolean isReservierungErlaubt() {
        return loadBoolean(RESERVIERUNG_ERLAUBT, DEFAULT_RESERVIERUNG_ERLAUBT, false);
    }
    public void setReservierungErlaubt(boolean value){

        saveBoolean(RESERVIERUNG_ERLAUBT, value, false);
    }
    public void removeReservierungErlaubt(){
        remove(RESERVIERUNG_ERLAUBT);
    }
    public boolean containsReservierungErlaubt(){
        return contains(RESERVIERUNG_ERLAUBT);
    }

    public boolean isWartungErlaubt() {
        return loadBoolean(WARTUNG_ERLAUBT, DEFAULT_WARTUNG_ERLAUBT, false);
    }
    public void setWartungErlaubt(boolean value){

        saveBoolean(WARTUNG_ERLAUBT, value, false);
    }
    public void removeWartungErlaubt(){
        remove(WARTUNG_ERLAUBT);
    }
    public boolean containsWartungErlaubt(){
        return contains(WARTUNG_ERLAUBT);
    }

    /**
     * Defaults to false although it belongs to the same listener-backed group as the
     * true-by-default flags above.
     */
    public boolean isWerkzeugEditierenErlaubt() {
        return loadBoolean(WERKZEUG_EDITIEREN_ERLAUBT, DEFAULT_WERKZEUG_EDITIEREN_ERLAUBT, false);
    }
    public void setWerkzeugEditierenErlaubt(boolean value){

        saveBoolean(WERKZEUG_EDITIEREN_ERLAUBT, value, false);
    }
    public void removeWerkzeugEditierenErlaubt(){
        remove(WERKZEUG_EDITIEREN_ERLAUBT);
    }
    public boolean containsWerkzeugEditierenErlaubt(){
        return contains(WERKZEUG_EDITIEREN_ERLAUBT);
    }

    /**
     * The value is kept as an opaque string; nothing here parses or compares versions.
     */
    public String getLastKnownServerVersion() {
        return loadString(LAST_KNOWN_SERVER_VERSION, DEFAULT_LAST_KNOWN_SERVER_VERSION, false);
    }

    public void setLastKnownServerVersion(String value){
        saveString(LAST_KNOWN_SERVER_VERSION, value, false);
    }

    public void removeLastKnownServerVersion(){
        remove(LAST_KNOWN_SERVER_VERSION);
    }

    public boolean containsLastKnownServerVersion(){
        return contains(LAST_KNOWN_SERVER_VERSION);
    }

    /**
     * Loads with an empty-string fallback instead of DEFAULT_IGNORE_ME because loadString only
     * takes a string default; an empty result is then treated as nothing usable stored and the
     * list default is returned without parsing.
     */
    public List<String> getIgnoreMe() {
        final var gson = new Gson();
        final String listAsJson = loadString(IGNORE_ME, "", false);
        // setIgnoreMe(null) stores the text null, which is not empty, so Gson parses it and null
        // comes back here instead of the default.
        if (listAsJson.isEmpty()) {
            return DEFAULT_IGNORE_ME;
        } else {
            // The anonymous TypeToken subclass keeps List<String> past erasure so Gson knows the
            // element type; malformed JSON makes fromJson throw JsonSyntaxException, which is not
            // caught here.
            return gson.fromJson(listAsJson, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * Serialises the list as a JSON array, e.g. a list holding a and b is stored as ["a","b"] and
     * parsed back to the same two strings by getIgnoreMe.
     */
    public void setIgnoreMe(final List<String> ignoreMe) {
        saveString(IGNORE_ME, new Gson().toJson(ignoreMe), false);
    }

    /**
     * After removal loadString yields the empty fallback, so getIgnoreMe returns the default list
     * again.
     */
    public void removeIgnoreMe() {
        remove(IGNORE_ME);
    }

    public boolean containsIgnoreMe() {
        return contains(IGNORE_ME);
    }

    /**
     * Same empty-string check as getIgnoreMe, but the TypeToken describes a map from string to
     * string lists, e.g. {"x":["y"]} becomes a map whose key x holds a one-element list.
     */
    public Map<String, List<String>> getFilterChipSettings() {

        final var gson = new Gson();
        final String mapAsJson = loadString(FILTER_CHIP_SETTINGS, "", false);
        if (mapAsJson.isEmpty()) {
            return DEFAULT_FILTER_CHIP_SETTINGS;
        } else {
            return gson.fromJson(mapAsJson, new TypeToken<Map<String, List<String>>>() {
            }.getType());
        }
    }

    /**
     * Replaces the whole stored map with no merge, so changing one entry means reading the map,
     * editing it and writing the full map back.
     */
    public void setFilterChipSettings(final Map<String, List<String>> filterMap) {
        saveString(FILTER_CHIP_SETTINGS, new Gson().toJson(filterMap), false);
    }

    public void removeFilterChipSettings() {
        remove(FILTER_CHIP_SETTINGS);
    }

    public boolean containsFilterChipSettings() {
        return contains(FILTER_CHIP_SETTINGS);
    }

    /**
     * Sound and vibration both default to true, so they are on until stored as false.
     */
    public boolean isNotifySound() {
        return loadBoolean(NOTIFY_SOUND, DEFAULT_NOTIFY_SOUND, false);
    }

    public void setNotifySound(boolean value) {
        saveBoolean(NOTIFY_SOUND, value, false);
    }

    public void removeNotifySound() {
        remove(NOTIFY_SOUND);
    }

    public boolean containsNotifySound() {
        return contains(NOTIFY_SOUND);
    }

    public boolean isNotifyVibrate() {
        return loadBoolean(NOTIFY_VIBRATE, DEFAULT_NOTIFY_VIBRATE, false);
    }

    public void setNotifyVibrate(boolean value) {
        saveBoolean(NOTIFY_VIBRATE, value, false);
    }

    public void removeNotifyVibrate() {
        remove(NOTIFY_VIBRATE);
    }

    public boolean containsNotifyVibrate() {
        return contains(NOTIFY_VIBRATE);
    }

    /**
     * Gson rebuilds the state by reflection from DMSDownloadState.class; fields missing from older
     * stored JSON are simply not set by the parser.
     */
    public DMSDownloadState getDmsDownloadState() {
        final var gson = new Gson();
        final String mapAsJson = loadString(DMS_DOWNLOAD_STATE, "", false);
        if (mapAsJson.isEmpty()) {
            // The default instance from SettingsEntwurf is returned itself, so repeated calls
            // share one object until a state is stored.
            return DEFAULT_DMS_DOWNLOAD_STATE;
        } else {
            return gson.fromJson(mapAsJson, DMSDownloadState.class);
        }
    }

    public void setDmsDownloadState(final DMSDownloadState DMSDownloadState) {
        // Overwrites the whole download state; there is no partial update of single fields.
        saveString(DMS_DOWNLOAD_STATE, new Gson().toJson(DMSDownloadState), false);
    }

    public void removeDmsDownloadState() {
        remove(DMS_DOWNLOAD_STATE);
    }

    public boolean containsDmsDownloadState() {
        return contains(DMS_DOWNLOAD_STATE);
    }

    /**
     * Same pattern as getDmsDownloadState, with its own key and its own SettingsEntwurf default.
     */
    public DMSUploadState getDmsUploadState() {
        final var gson = new Gson();
        final String mapAsJson = loadString(DMS_UPLOAD_STATE, "", false);
        if (mapAsJson.isEmpty()) {
            return DEFAULT_DMS_UPLOAD_STATE;
        } else {
            return gson.fromJson(mapAsJson, DMSUploadState.class);
        }
    }

    public void setDmsUploadState(final DMSUploadState DMSUploadState) {
        saveString(DMS_UPLOAD_STATE, new Gson().toJson(DMSUploadState), false);
    }

    public void removeDmsUploadState() {
        remove(DMS_UPLOAD_STATE);
    }

    public boolean containsDmsUploadState() {
        return contains(DMS_UPLOAD_STATE);
    }

    /**
     * Defaults to true, so the network check is requested until the setting is stored as false.
     */
    public boolean isShouldCheckNetworkForSync() {
        return loadBoolean(SHOULD_CHECK_NETWORK_FOR_SYNC, DEFAULT_SHOULD_CHECK_NETWORK_FOR_SYNC, false);
    }
    public void setShouldCheckNetworkForSync(boolean value){

        saveBoolean(SHOULD_CHECK_NETWORK_FOR_SYNC, value, false);
    }
    public void removeShouldCheckNetworkForSync(){
        remove(SHOULD_CHECK_NETWORK_FOR_SYNC);
    }
    public boolean containsShouldCheckNetworkForSync(){
        return contains(SHOULD_CHECK_NETWORK_FOR_SYNC);
    }

    /**
     * Returns false on a store that never recorded this flag.
     */
    public boolean isChangesetsMigrated() {
        return loadBoolean(CHANGESETS_MIGRATED, DEFAULT_CHANGESETS_MIGRATED, false);
    }
    public void setChangesetsMigrated(boolean value) {
        saveBoolean(CHANGESETS_MIGRATED, value, false);
    }
    public void removeChangesetsMigrated() {
        remove(CHANGESETS_MIGRATED);
    }
    public boolean containsChangesetsMigrated() {
        return contains(CHANGESETS_MIGRATED);
    }

    /**
     * Each typed listener extends KisteChangeListener so it can sit in the superclass listener
     * collection, and is cast back to its own interface when onValueForKeyChanged dispatches.
     */
    public interface OnNfcAdminChangedInterface extends KisteChangeListener {
        void onNfcAdminChanged(boolean nfcAdmin);
    }
    public interface OnWerkzeugtauschMoeglichChangedInterface extends KisteChangeListener {
        void onWerkzeugtauschMoeglichChanged(boolean nfcAdmin);
    }
    public interface OnAusgabeErlaubtChangedInterface extends KisteChangeListener {
        void onAusgabeErlaubtChanged(boolean nfcAdmin);
    }
    public interface OnRueckgabeErlaubtChangedInterface extends KisteChangeListener {
        void onRueckgabeErlaubtChanged(boolean nfcAdmin);
    }
    public interface OnReservierungErlaubtChangedInterface extends KisteChangeListener {
        void onReservierungErlaubtChanged(boolean bool);
    }
    public interface OnWartungErlaubtChangedInterface extends KisteChangeListener {
        void onWartungErlaubtChanged(boolean bool);
    }
    public interface OnWerkzeugEditierenErlaubtChangedInterface extends KisteChangeListener {
        void onWerkzeugEditierenErlaubtChanged(boolean bool);
    }
    /**
     * The listener is added under NFC_ADMIN before ensureListener runs, so the superclass already
     * sees the new entry when that call happens; the other register methods keep the same order.
     */
    public void registerOnNfcAdminChangedListener(OnNfcAdminChangedInterface onaci) {
        addListenerForKey(NFC_ADMIN, onaci);
        ensureListener();
    }
    /**
     * Removal comes before clearObsoleteListener, which therefore runs against the collection
     * without this entry; the other unregister methods follow the same order.
     */
    public void unregisterOnNfcAdminChangedListener(OnNfcAdminChangedInterface onaci) {
        removeListenerForKey(NFC_ADMIN, onaci);
        clearObsoleteListener();
    }
    public void registerOnWerkzeugtauschMoeglichChangedListener(OnWerkzeugtauschMoeglichChangedInterface owmci) {
        addListenerForKey(WERKZEUGTAUSCH_MOEGLICH, owmci);
        ensureListener();
    }
    public void unregisterOnWerkzeugtauschMoeglichChangedListener(OnWerkzeugtauschMoeglichChangedInterface owmci) {
        removeListenerForKey(WERKZEUGTAUSCH_MOEGLICH, owmci);
        clearObsoleteListener();
    }
    public void registerOnAusgabeErlaubtChangedListener(OnAusgabeErlaubtChangedInterface oaeci) {
        addListenerForKey(AUSGABE_ERLAUBT, oaeci);
        ensureListener();
    }
    public void unregisterOnAusgabeErlaubtChangedListener(OnAusgabeErlaubtChangedInterface oaeci) {
        removeListenerForKey(AUSGABE_ERLAUBT, oaeci);
        clearObsoleteListener();
    }
    public void registerOnRueckgabeErlaubtChangedListener(OnRueckgabeErlaubtChangedInterface oreci) {
        addListenerForKey(RUECKGABE_ERLAUBT, oreci);
        ensureListener();
    }
    public void unregisterOnRueckgabeErlaubtChangedListener(OnRueckgabeErlaubtChangedInterface oreci) {
        removeListenerForKey(RUECKGABE_ERLAUBT, oreci);
        clearObsoleteListener();
    }
    public void registerOnReservierungErlaubtChangedListener(OnReservierungErlaubtChangedInterface oreci) {
        addListenerForKey(RESERVIERUNG_ERLAUBT, oreci);
        ensureListener();
    }
    public void unregisterOnReservierungErlaubtChangedListener(OnReservierungErlaubtChangedInterface oreci) {
        removeListenerForKey(RESERVIERUNG_ERLAUBT, oreci);
        clearObsoleteListener();
    }
    public void registerOnWartungErlaubtChangedListener(OnWartungErlaubtChangedInterface oweci) {
        addListenerForKey(WARTUNG_ERLAUBT, oweci);
        ensureListener();
    }
    public void unregisterOnWartungErlaubtChangedListener(OnWartungErlaubtChangedInterface oweci) {
        removeListenerForKey(WARTUNG_ERLAUBT, oweci);
        clearObsoleteListener();
    }
    public void registerOnWerkzeugEditierenErlaubtChangedListener(OnWerkzeugEditierenErlaubtChangedInterface oweeci) {
        addListenerForKey(WERKZEUG_EDITIEREN_ERLAUBT, oweeci);
        ensureListener();
    }
    public void unregisterOnWerkzeugEditierenErlaubtChangedListener(OnWerkzeugEditierenErlaubtChangedInterface oweeci) {
        removeListenerForKey(WERKZEUG_EDITIEREN_ERLAUBT, oweeci);
        clearObsoleteListener();
    }

    /**
     * Hook called by Kiste with the raw key string; only the seven keys with typed listeners have
     * a case, so changes to any other key, such as SERVER_URL or LOESCH_INTERVALL, do nothing
     * here.
     */
    @Override
    protected void onValueForKeyChanged(String key) {
        // This switch compiles only because every case label is a final field initialised with a
        // literal; turning one into a computed or non-final value breaks it.
        switch (key) {
            case NFC_ADMIN:
                // Iterates only when listeners holds an entry for this key, so a key that never
                // had a listener registered is skipped.
                if(listeners.containsKey(NFC_ADMIN)) {
                    // Each listener receives a freshly loaded value, and the cast relies on every
                    // entry under NFC_ADMIN having come in through
                    // registerOnNfcAdminChangedListener; a listener of another type under this key
                    // would throw ClassCastException.
                    for (KisteChangeListener kcl : listeners.get(NFC_ADMIN)) {
                        ((OnNfcAdminChangedInterface)kcl).onNfcAdminChanged(
                                loadBoolean(NFC_ADMIN, DEFAULT_NFC_ADMIN, false)
                        );
                    }
                }
                break;
            case WERKZEUGTAUSCH_MOEGLICH:
                if(listeners.containsKey(WERKZEUGTAUSCH_MOEGLICH)) {
                    for (KisteChangeListener kcl : listeners.get(WERKZEUGTAUSCH_MOEGLICH)) {
                        ((OnWerkzeugtauschMoeglichChangedInterface)kcl).onWerkzeugtauschMoeglichChanged(
                                loadBoolean(WERKZEUGTAUSCH_MOEGLICH, DEFAULT_WERKZEUGTAUSCH_MOEGLICH, false)
                        );
                    }
                }
                break;
            case AUSGABE_ERLAUBT:
                if(listeners.containsKey(AUSGABE_ERLAUBT)) {
                    for (KisteChangeListener kcl : listeners.get(AUSGABE_ERLAUBT)) {
                        ((OnAusgabeErlaubtChangedInterface)kcl).onAusgabeErlaubtChanged(
                                loadBoolean(AUSGABE_ERLAUBT, DEFAULT_AUSGABE_ERLAUBT, false)
                        );
                    }
                }
                break;
            case RUECKGABE_ERLAUBT:
                if(listeners.containsKey(RUECKGABE_ERLAUBT)) {
                    for (KisteChangeListener kcl : listeners.get(RUECKGABE_ERLAUBT)) {
                        ((OnRueckgabeErlaubtChangedInterface)kcl).onRueckgabeErlaubtChanged(
                                loadBoolean(RUECKGABE_ERLAUBT, DEFAULT_RUECKGABE_ERLAUBT, false)
                        );
                    }
                }
                break;
            // These last three cases follow the same guard, cast and reload steps as the cases
            // above, only written more compactly.
            case RESERVIERUNG_ERLAUBT:
                if(listeners.containsKey(RESERVIERUNG_ERLAUBT)) {
                    for (KisteChangeListener kcl : listeners.get(RESERVIERUNG_ERLAUBT)) {
                        ((OnReservierungErlaubtChangedInterface)kcl)
                                .onReservierungErlaubtChanged(loadBoolean(RESERVIERUNG_ERLAUBT, DEFAULT_RESERVIERUNG_ERLAUBT,false));
                    }
                }
                break;
            case WARTUNG_ERLAUBT:
                if(listeners.containsKey(WARTUNG_ERLAUBT)) {
                    for (KisteChangeListener kcl : listeners.get(WARTUNG_ERLAUBT)) {
                        ((OnWartungErlaubtChangedInterface)kcl)
                                .onWartungErlaubtChanged(loadBoolean(WARTUNG_ERLAUBT, DEFAULT_WARTUNG_ERLAUBT,false));
                    }
                }
                break;
            case WERKZEUG_EDITIEREN_ERLAUBT:
                if(listeners.containsKey(WERKZEUG_EDITIEREN_ERLAUBT)) {
                    for (KisteChangeListener kcl : listeners.get(WERKZEUG_EDITIEREN_ERLAUBT)) {
                        ((OnWerkzeugEditierenErlaubtChangedInterface)kcl)
                                .onWerkzeugEditierenErlaubtChanged(loadBoolean(WERKZEUG_EDITIEREN_ERLAUBT, DEFAULT_WERKZEUG_EDITIEREN_ERLAUBT,false));
                    }
                }
                break;
        }
    }

    /**
     * Receives every key change on prefs as a SettingsKey, not only the seven keys with typed
     * listeners.
     */
    public interface GlobalSettingsChangeListener {
        void onGlobalSettingsKeyChanged(SettingsKey key);
    }

    /**
     * Mirrors the stored key strings so the global listener can translate a raw key; a key added
     * to Settings without a constant here arrives as UNKNOWN_KEY.
     */
    public enum SettingsKey {
        SERVER_URL("SERVER_URL"),
        MONTEUR_ID("MONTEUR_ID"),
        DEVICE_ID("DEVICE_ID"),
        EULA_ACCEPTED("EULA_ACCEPTED"),
        INITIALIZED("INITIALIZED"),
        SERVER_WITH_CERTIFICATE("SERVER_WITH_CERTIFICATE"),
        NFC_ADMIN("NFC_ADMIN"),
        LOESCH_INTERVALL("LOESCH_INTERVALL"),
        AUSGABE_OHNE_SCAN_MOEGLICH("AUSGABE_OHNE_SCAN_MOEGLICH"),
        RESERVIERUNGEN_UEBERSCHREIBEN("RESERVIERUNGEN_UEBERSCHREIBEN"),
        QUALIFIKATIONEN_IGNORIEREN("QUALIFIKATIONEN_IGNORIEREN"),
        MELDUNG_ANZEIGEN("MELDUNG_ANZEIGEN"),
        WERKZEUGTAUSCH_MOEGLICH("WERKZEUGTAUSCH_MOEGLICH"),
        AUSGABE_ERLAUBT("AUSGABE_ERLAUBT"),
        RUECKGABE_ERLAUBT("RUECKGABE_ERLAUBT"),
        RESERVIERUNG_ERLAUBT("RESERVIERUNG_ERLAUBT"),
        WARTUNG_ERLAUBT("WARTUNG_ERLAUBT"),
        WERKZEUG_EDITIEREN_ERLAUBT("WERKZEUG_EDITIEREN_ERLAUBT"),
        LAST_KNOWN_SERVER_VERSION("LAST_KNOWN_SERVER_VERSION"),
        IGNORE_ME("IGNORE_ME"),
        FILTER_CHIP_SETTINGS("FILTER_CHIP_SETTINGS"),
        NOTIFY_SOUND("NOTIFY_SOUND"),
        NOTIFY_VIBRATE("NOTIFY_VIBRATE"),
        DMS_DOWNLOAD_STATE("DMS_DOWNLOAD_STATE"),
        DMS_UPLOAD_STATE("DMS_UPLOAD_STATE"),
        SHOULD_CHECK_NETWORK_FOR_SYNC("SHOULD_CHECK_NETWORK_FOR_SYNC"),
        CHANGESETS_MIGRATED("CHANGESETS_MIGRATED"),
        /**
         * Returned by byValue for any string matching no other constant, e.g. a change to
         * KISTE_VERSION, which has no entry in this enum.
         */
        UNKNOWN_KEY("");

        String value;

        SettingsKey(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and calls equals on each constant's own string,
         * so a null argument does not throw and falls through to UNKNOWN_KEY.
         */
        static SettingsKey byValue(String value) {
            for (SettingsKey sk : SettingsKey.values()) {
                if (sk.value.equals((value))) {
                    return sk;
                }
            }
            return UNKNOWN_KEY;
        }
    }

    /**
     * Keeps at most one global listener: any earlier one is unregistered first, so calling this
     * twice leaves only the second callback active.
     */
    public void registerGlobalChangeListener(GlobalSettingsChangeListener globalSettingsChangeListener){
        if(globalListener != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(globalListener);
        }

        // Held in globalListener because SharedPreferences keeps only weak references to
        // registered listeners; an anonymous instance referenced nowhere else could be collected
        // and stop receiving changes.
        globalListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Passing null still registers a wrapper that does nothing, which also replaces
                // and silences any earlier global listener.
                if(globalSettingsChangeListener != null) {
                    // Android can report a null key after the preferences are cleared; byValue
                    // maps that to UNKNOWN_KEY.
                    globalSettingsChangeListener.onGlobalSettingsKeyChanged(SettingsKey.byValue(key));
                }
            }
        };

        prefs.registerOnSharedPreferenceChangeListener(globalListener);
    }

    /**
     * Nulling the field after unregistering makes a repeated call a no-op and lets a later
     * registerGlobalChangeListener skip its own unregister step.
     */
    public void unregisterGlobalOnChangedListener() {
        if (globalListener != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(globalListener);
            globalListener = null;
        }
    }

    /**
     * Automatic "Migration" of the values, should be run whenever a change in the current Settings has occurred
     */
    public final void upgradeVersion() {
        // Passes no helper, so an outdated store is stamped with VERSION without any value being
        // migrated; being final, this entry point cannot be overridden.
        upgradeVersion(null);
    }

    /**
     * Gets the raw preferences plus the old and new version; returning false keeps the old version
     * stored, so the helper runs again on the next upgradeVersion call.
     */
    public interface SettingsUpgradeHelper {
        boolean onUpgrade(SharedPreferences preferences, int oldVersion, int newVersion);
    }

    /**
     * Automatic "Migration" of the values, should be run whenever a change in the current Settings has occurred
     */
    public void upgradeVersion(SettingsUpgradeHelper helper) {

        // Reads the version straight from prefs, with 0 for a store that never recorded one; with
        // VERSION at 0 the check below fails for such a store, since 0 < 0 is false, so nothing is
        // written until VERSION is raised.
        final int currentVersion = prefs.getInt(KISTE_VERSION, 0);

        // Only an older stored version triggers work; a stored value equal to or above VERSION is
        // left untouched, so the version is never lowered here.
        if(currentVersion < VERSION) {
            if(helper != null) {
                if(helper.onUpgrade(prefs, currentVersion, VERSION)){
                    // Only Migrate to the new version if onUpgrade returns true
                    editSettings().putInt(KISTE_VERSION, VERSION).apply();
                }
            } else {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads of KISTE_VERSION on prefs already see the new value.
                editSettings().putInt(KISTE_VERSION, VERSION).apply();
            }
        }
    }
}
