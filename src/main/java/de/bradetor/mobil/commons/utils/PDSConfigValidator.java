package de.bradetor.mobil.commons.utils;

import androidx.annotation.StringRes;

import de.bradetor.mobil.commons.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.inject.Inject;

/**
 * Reads the server config from a QR code or a config file and stores it in the settings. The
 * config is java.util.Properties text (as DebugAutoLogin writes it) with the keys url (server url,
 * e.g. https://host/mobil), id (device id) and monteur (user id).
 */
public class PDSConfigValidator {

    public interface ConfigValidatorCallback {
        void success();

        void failure(@StringRes int messageResId);
    }

    private static final String URL = "url";
    private static final String DEVICE_ID = "id";
    private static final String USER_ID = "monteur";

    private final InitSettings settings;

    @Inject
    public PDSConfigValidator(InitSettings settings) {
        this.settings = settings;
    }

    public void validateConfig(String code, ConfigValidatorCallback callback, boolean isReinit) {
        Properties properties = new Properties();
        try {
            properties.load(new StringReader(code == null ? "" : code));
        } catch (IOException | IllegalArgumentException e) {
            callback.failure(R.string.commons_config_invalid);
            return;
        }
        validate(properties, callback, isReinit);
    }

    /**
     * Reads the whole stream and closes it.
     */
    public void validateConfig(InputStream inputStream, ConfigValidatorCallback callback, boolean isReinit) {
        Properties properties = new Properties();
        try (InputStream in = inputStream) {
            properties.load(in);
        } catch (IOException | IllegalArgumentException e) {
            callback.failure(R.string.commons_config_invalid);
            return;
        }
        validate(properties, callback, isReinit);
    }

    /**
     * A re-init replaces the server config of an initialized app, so the app has to run its
     * initial sync again.
     */
    private void validate(Properties properties, ConfigValidatorCallback callback, boolean isReinit) {
        String url = properties.getProperty(URL, "").trim();
        String deviceId = properties.getProperty(DEVICE_ID, "").trim();
        String userId = properties.getProperty(USER_ID, "").trim();
        if (!isServerUrl(url) || deviceId.isEmpty() || userId.isEmpty()) {
            callback.failure(R.string.commons_config_invalid);
            return;
        }
        settings.setServerUrl(url);
        settings.setDeviceId(deviceId);
        settings.setUserId(userId);
        if (isReinit) {
            settings.setInitialized(false);
        }
        callback.success();
    }

    private static boolean isServerUrl(String url) {
        try {
            URL parsed = new URL(url);
            return ("https".equals(parsed.getProtocol()) || "http".equals(parsed.getProtocol()))
                    && !parsed.getHost().isEmpty();
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
