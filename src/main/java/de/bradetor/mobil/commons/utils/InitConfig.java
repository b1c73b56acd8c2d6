package de.bradetor.mobil.commons.utils;

import android.content.Intent;

import de.bradetor.mobil.commons.actions.AppAction;
import de.bradetor.mobil.commons.sync.test.DebugAutoLogin;
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the app tells the commons start flow: its screens, app actions, notification channels and
 * services, and its permission rules.
 */
public interface InitConfig {

    List<AppAction> getSupportedAppActions();

    Intent getInitSyncIntent();

    List<Intent> buildMainIntentStackBlocking();

    DebugAutoLogin getDebugAutoLogin();

    List<NotificationChannelItem> notificationChannels();

    List<NotificationChannelItem> notificationChannelsDisplayOnly();

    boolean usesCatalogService();

    boolean usesDokumentServiceForUploads();

    boolean usesDokumentServiceForDownloads();

    String getCrashServerUrl();

    String getCrashUserId();

    String getUserIdProperty();

    default boolean supportsContacts() {
        return false;
    }

    /**
     * Asked for, but the app starts without them.
     */
    default List<String> optionalPermissions() {
        return Collections.emptyList();
    }

    /**
     * In the manifest, but never asked for.
     */
    default List<String> ignoredPermissions() {
        return Collections.emptyList();
    }

    /**
     * Permission name to the string resource that explains it instead of the commons text.
     */
    default Map<String, Integer> permissionExplanationOverrides() {
        return Collections.emptyMap();
    }
}
