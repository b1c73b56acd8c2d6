/*
 * Routes app startup: initFork checks the prerequisites in a fixed order and posts one sticky
 * navigation event for the first unmet one, which BaseInitActivity turns into a screen change.
 * When all checks pass, onAppInitialized builds the main intent stack off the main thread and
 * posts it. The injected fields must be set before initFork runs, since its checks read them. The
 * class also holds a server certificate probe and a reset that clears the server settings and
 * reruns the routing.
 */
package de.bradetor.mobil.commons.ui.base;

import android.content.Intent;

import de.velvorio.external_jarjar_lib.okhttp3.OkHttpClient;
import de.velvorio.external_jarjar_lib.okhttp3.internal.tls.OkHostnameVerifier;
import de.velvorio.external_jarjar_lib.okhttp3.Request;
import de.velvorio.external_jarjar_lib.okhttp3.Response;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;
import de.bradetor.mobil.commons.actions.AppActionHandler;
import de.bradetor.mobil.commons.ui.contacts.GoToContactsEvent;
import de.bradetor.mobil.commons.ui.notification.GoToNotificationInfoEvent;
import de.bradetor.mobil.commons.ui.permission.GoToPermissionsEvent;
import de.bradetor.mobil.commons.utils.CertificateUtil;
import de.bradetor.mobil.commons.utils.InitConfig;
import de.bradetor.mobil.commons.utils.InitResources;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PermissionUtil;
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import toothpick.Scope;

public class BaseInitViewModel extends TrampolinViewModel {

    @Inject
    public InitConfig config;

    @Inject
    public InitSettings settings;

    @Inject
    public InitResources resources;

    @Inject
    public PermissionUtil permissionUtil;

    @Inject
    public NotificationChannelUtil notificationChannelUtil;

    @Inject
    public AppActionHandler appActionHandler;

    public BaseInitViewModel(final Scope parentScope) {
        super(parentScope);
    }

    /**
     * Order sets priority: EULA, permissions, contacts, notification channels, server config, then
     * initial sync. For example, with the EULA accepted, all permissions granted and the contact
     * and notification checks passing, a missing server config leads to the QR screen even if sync
     * never ran. Each branch returns, so a call posts at most one event.
     */
    public void initFork() {
        if (!settings.isEulaAccepted()) {
            postStickyEvent(new GoToEulaEvent());
            return;
        }

        if (!permissionUtil.hasAllRequiredPermissions()) {
            postStickyEvent(new GoToPermissionsEvent());
            return;
        }

        // The contacts screen is chosen only when the build supports contacts, the user syncs them
        // and a contact permission is missing.
        if (config.supportsContacts()
                && settings.isSyncingContacts()
                && !permissionUtil.hasAllContactPermissions()) {
            postStickyEvent(new GoToContactsEvent());
            return;
        }

        if (permissionUtil.needsPostNotificationPermission()
                && !notificationChannelUtil.notificationChannelsExists(getApplication().getApplicationContext())) {
            postStickyEvent(new GoToNotificationInfoEvent());
            return;
        }

        if (!settings.hasServerConfig()) {
            postStickyEvent(new GoToInitQrEvent());
            return;
        }

        if (!settings.isInitialized()) {
            postStickyEvent(new GoToInitSyncEvent(config.getInitSyncIntent()));
            return;
        }

        onAppInitialized();
    }

    protected void onAppInitialized() {
        // Runs in async because buildMainIntentStackBlocking blocks; the sticky post still reaches
        // the activity if it stopped meanwhile.
        async(() -> {
            List<Intent> intent = config.buildMainIntentStackBlocking();
            if (appActionHandler.isStartedWithAction()) {
                    // On an action start, the first, bottom intent gets flags to start in a new
                    // task, clear activities above an existing instance and skip animation; this
                    // needs a non-empty list.
                    intent.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            postStickyEvent(new AppInitializedEvent(intent));
        });
    }

    protected void checkServerCertificate() {
        CertificateUtil.CertificateTrustmanager certificate = CertificateUtil.getCertificateTrustmanager(getApplication());
        String hostName = getHostName();
        // Stays null when no trust manager or host is available or when an IOException other than
        // a handshake failure occurs, so settings get true, false or null.
        Boolean isTrusted = null;
        if (certificate != null && hostName != null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(certificate.socketFactory)
                    .connectTimeout(2, TimeUnit.SECONDS)
                    .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                    .build();
            Request mobilWsdl = new Request.Builder()
                    .head()
                    .url("https://" + URI.create(settings.getServerUrl()).getRawAuthority() + "/mobil?wsdl")
                    .build();
            try (Response response = client.newCall(mobilWsdl).execute()) {
                isTrusted = response.isSuccessful();
            } catch (IOException e) {
                if (e instanceof SSLHandshakeException) {
                    isTrusted = false;
                }
            }
        }
        settings.setServerWithCertificate(isTrusted);
    }

    private String getHostName() {
        try {
            URL serverurl = new URL(settings.getServerUrl());
            return serverurl.getHost();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public void resetInitConfig() {
        settings.setInitialized(false);
        settings.setServerUrl("");
        settings.setUserId("");
        initFork();
    }
}
