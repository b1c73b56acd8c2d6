package de.velvorio.ms.util.kiste.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * A box of settings, kept in the SharedPreferences of its name. A value saved encrypted is stored
 * as Base64 of its text encrypted by the Encrypter, with the app's package name as password and
 * the key as salt. Listeners added for a key hear, through onValueForKeyChanged, every change of
 * that key.
 */
public class Kiste {

    private static Context context;

    public interface KisteChangeListener {
    }

    protected final Map<String, List<KisteChangeListener>> listeners = new HashMap<>();
    protected final SharedPreferences prefs;
    protected SharedPreferences.OnSharedPreferenceChangeListener globalListener;
    private SharedPreferences.OnSharedPreferenceChangeListener keyListener;

    /**
     * Must run once, before the first box is made. Opens the boxes of the app's Lager, so their
     * files are read in the background from now on.
     */
    public static void init(Context context) {
        Kiste.context = context.getApplicationContext();
        for (String kiste : new AppLager().getKisten()) {
            Kiste.context.getSharedPreferences(kiste, Context.MODE_PRIVATE);
        }
    }

    protected Kiste(String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor editSettings() {
        return prefs.edit();
    }

    protected String loadString(String key, String defaultValue, boolean encrypted) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        String value = prefs.getString(key, defaultValue);
        return encrypted ? decrypt(key, value) : value;
    }

    protected void saveString(String key, String value, boolean encrypted) {
        editSettings().putString(key, encrypted && value != null ? encrypt(key, value) : value).apply();
    }

    protected Boolean loadBoolean(String key, Boolean defaultValue, boolean encrypted) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        return encrypted ? Boolean.valueOf(loadString(key, null, true)) : prefs.getBoolean(key, false);
    }

    protected void saveBoolean(String key, Boolean value, boolean encrypted) {
        if (value == null) {
            remove(key);
        } else if (encrypted) {
            saveString(key, value.toString(), true);
        } else {
            editSettings().putBoolean(key, value).apply();
        }
    }

    protected int loadInt(String key, int defaultValue, boolean encrypted) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        return encrypted ? Integer.parseInt(loadString(key, null, true)) : prefs.getInt(key, defaultValue);
    }

    protected void saveInt(String key, int value, boolean encrypted) {
        if (encrypted) {
            saveString(key, Integer.toString(value), true);
        } else {
            editSettings().putInt(key, value).apply();
        }
    }

    protected void remove(String key) {
        editSettings().remove(key).apply();
    }

    protected boolean contains(String key) {
        return prefs.contains(key);
    }

    protected void addListenerForKey(String key, KisteChangeListener listener) {
        List<KisteChangeListener> forKey = listeners.get(key);
        if (forKey == null) {
            forKey = new ArrayList<>();
            listeners.put(key, forKey);
        }
        if (!forKey.contains(listener)) {
            forKey.add(listener);
        }
    }

    protected void removeListenerForKey(String key, KisteChangeListener listener) {
        List<KisteChangeListener> forKey = listeners.get(key);
        if (forKey != null) {
            forKey.remove(listener);
        }
    }

    /**
     * Starts listening to the preferences once a key has listeners.
     */
    protected void ensureListener() {
        if (keyListener == null && !listeners.isEmpty()) {
            keyListener = (sharedPreferences, key) -> {
                if (key != null) {
                    onValueForKeyChanged(key);
                }
            };
            prefs.registerOnSharedPreferenceChangeListener(keyListener);
        }
    }

    /**
     * Drops the keys without listeners, and stops listening when none is left.
     */
    protected void clearObsoleteListener() {
        for (Iterator<List<KisteChangeListener>> it = listeners.values().iterator(); it.hasNext(); ) {
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
        if (listeners.isEmpty() && keyListener != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(keyListener);
            keyListener = null;
        }
    }

    /**
     * Called for every changed key while listeners are registered.
     */
    protected void onValueForKeyChanged(String key) {
    }

    private String encrypt(String key, String value) {
        try {
            byte[] bytes = cipher(key, Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot encrypt " + key, e);
        }
    }

    private String decrypt(String key, String value) {
        try {
            byte[] bytes = cipher(key, Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot decrypt " + key, e);
        }
    }

    private Cipher cipher(String key, int mode) {
        return Encrypter.getInstance().getCipher(context.getPackageName(), key, mode);
    }
}
