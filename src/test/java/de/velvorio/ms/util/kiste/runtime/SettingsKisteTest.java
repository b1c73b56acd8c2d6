/*
 * Stores settings through one Settings object after Kiste.init, then reads them through a second
 * one, so the values must live in storage and not in the object. Named values saved with a true
 * last argument also come back, yet the PIN text kept in the "Settings" shared preferences file
 * does not contain the plain value. A listener for the NFC admin flag hears the new value while it
 * is registered, and nothing after it is unregistered.
 */
package de.velvorio.ms.util.kiste.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import de.bradetor.mobil.werkzeug.model.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsKisteTest {

    @Test
    public void valuesSurviveANewSettingsAndListenersHearChanges() {
        Context app = ApplicationProvider.getApplicationContext();
        Kiste.init(app);
        Settings settings = new Settings();
        List<Boolean> heard = new ArrayList<>();
        // The method reference appends each value the listener is called with.
        Settings.OnNfcAdminChangedInterface listener = heard::add;
        settings.registerOnNfcAdminChangedListener(listener);

        settings.setServerUrl("https://werkzeug.example");
        settings.setLoeschIntervall(7);
        settings.setNfcAdmin(true);
        settings.saveString("PIN", "4711", true);
        settings.saveInt("VERSUCHE", 3, true);
        settings.saveBoolean("GESPERRT", true, true);

        // Setting the other values did not call the NFC admin listener: it heard only the single
        // true.
        assertEquals(List.of(true), heard);
        Settings again = new Settings();
        assertEquals("https://werkzeug.example", again.getServerUrl());
        assertEquals(7, again.getLoeschIntervall());
        assertTrue(again.isNfcAdmin());
        // A flag that was never set reads back as null, not false.
        assertNull(again.isServerWithCertificate());
        assertEquals("4711", again.loadString("PIN", null, true));
        assertEquals(3, again.loadInt("VERSUCHE", 0, true));
        assertTrue(again.loadBoolean("GESPERRT", false, true));
        // Reads the raw preference straight from the file named "Settings", to see the form the
        // PIN was stored in.
        String stored = app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("PIN", null);
        assertFalse(stored.contains("4711"));

        settings.unregisterOnNfcAdminChangedListener(listener);
        settings.setNfcAdmin(false);
        // The change to false after unregistering is not heard, so the list still holds only the
        // first true.
        assertEquals(List.of(true), heard);
    }
}
