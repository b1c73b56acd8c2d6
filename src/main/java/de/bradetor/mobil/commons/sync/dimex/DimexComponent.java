/*
 * Connects the sync code to the app: the user id and service url it uses, the nullable DMS
 * download and upload states it sets, reads and removes, and callbacks per DMSEntry that report
 * success or failure or resend it.
 */
package de.bradetor.mobil.commons.sync.dimex;

import androidx.annotation.Nullable;

import de.bradetor.mobil.commons.database.model.DMSEntry;
import retrofit2.Call;

public interface DimexComponent {

    String getMonteurId();

    String getDimexUrl();

    @Nullable
    DMSDownloadState getDmsDownloadState();

    void setDmsDownloadState(DMSDownloadState downloadState);

    @Nullable
    DMSUploadState getDmsUploadState();

    void setDmsUploadState(DMSUploadState uploadState);

    default boolean useDmsPhotoFileOnSuccess(DMSEntry dmsEntry) {
        return false;
    }

    @Nullable
    Call<Void> resendDMSEntry(DMSEntry dmsEntry);

    void notifySyncSuccess(DMSEntry dmsEntry);

    void notifySyncFailure(DMSEntry dmsEntry);

    void removeDmsDownloadState();

    void removeDmsUploadState();

    boolean canResendDMSEntry();

}
