/*
 * Answers which Android runtime permissions the app still lacks, and supplies an icon, a name and
 * a reason text for each permission shown to the user. When an instance is created, the app's own
 * manifest is read once and filtered into the required list. That list, together with the optional
 * and ignored lists from InitConfig, decides what the missing-permission queries check. Each query
 * asks ContextCompat about every permission and returns the ungranted ones ordered by
 * PermissionComparator, so callers get a fixed request order. Permissions without a hint case are
 * reported to the crash manager and get a generic hint.
 */
package de.bradetor.mobil.commons.utils

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import de.bradetor.mobil.commons.R
import javax.inject.Inject

class PermissionUtil @Inject constructor(
    private val context: Application,
    private val crashManager: PDSCrashManager,
    private val initConfig: InitConfig
) {
    /**
     * Orders permissions by a fixed rank: accounts first, then camera, phone state, storage,
     * media, location, calendar and contacts. Any other string, including null, ranks 5000 and
     * sorts last.
     */
    class PermissionComparator: Comparator<String> {

        private fun sortIndex(permission: String?): Int {
            return when (permission) {
                Manifest.permission.GET_ACCOUNTS -> 0
                Manifest.permission.CAMERA -> 100
                Manifest.permission.READ_PHONE_STATE -> 200
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> 300
                // READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE share rank 400. On every API level,
                // removeBasedOnApiLevel drops one of the two from the required list.
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE -> 400
                Manifest.permission.ACCESS_MEDIA_LOCATION -> 500
                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> 600
                Manifest.permission.ACCESS_FINE_LOCATION -> 700
                Manifest.permission.ACCESS_COARSE_LOCATION -> 800
                Manifest.permission.WRITE_CALENDAR -> 900
                Manifest.permission.READ_CALENDAR -> 1000
                Manifest.permission.WRITE_CONTACTS -> 1100
                Manifest.permission.READ_CONTACTS -> 1200
                else -> 5000
            }
        }

        /**
         * Compares only the two ranks, so unlisted permissions tie with each other, and because
         * sortedWith is stable they keep their input order. Example: [READ_CONTACTS, CAMERA,
         * GET_ACCOUNTS] sorts to GET_ACCOUNTS (0), CAMERA (100), READ_CONTACTS (1200).
         */
        override fun compare(o1: String?, o2: String?): Int {
            return sortIndex(o1).compareTo(sortIndex(o2))
        }
    }
    private val comparator = PermissionComparator()

    /**
     * Must stay declared above requiredPermissions. Property initialisers run in order, and
     * withoutContactsIfSupported reads this list while requiredPermissions is being built, so
     * moving it below would make that read see null.
     */
    val contactPermissions = listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    /**
     * Computed once per instance. Later changes to what InitConfig returns do not alter this list,
     * although the optional getters below re-read InitConfig on every call.
     */
    val requiredPermissions: List<String> = getRequiredPermissionsFromManifest()

    /**
     * Also true when the manifest lookup failed, because requiredPermissions is then empty.
     */
    fun hasAllRequiredPermissions(): Boolean {
        return getMissingRequiredPermissions().isEmpty()
    }


    fun hasAllOptionalPermissions(): Boolean {
        return getMissingOptionalPermissions().isEmpty()
    }
    fun hasAllContactPermissions(): Boolean {
        return getMissingContactPermissions().isEmpty()
    }

    /**
     * Checks required and optional permissions in one call. The two parts do not overlap as long
     * as optionalPermissions() returns the same entries that removeOptionalPermissions stripped at
     * construction.
     */
    fun getMissingPermissions(): Array<String> {
        return getMissingPermissions(requiredPermissions + initConfig.optionalPermissions())
    }

    fun getMissingRequiredPermissions(): Array<String> {
        return getMissingPermissions(requiredPermissions)
    }

    fun getMissingContactPermissions(): Array<String> {
        return getMissingPermissions(contactPermissions)
    }

    fun getMissingOptionalPermissions(): Array<String> {
        return getMissingPermissions(initConfig.optionalPermissions())
    }

    /**
     * Each permission is checked against the application context, so the result reflects grants
     * for the whole app. Empty input gives an empty array, and the result follows the comparator's
     * order, not the input order.
     */
    private fun getMissingPermissions(permissions: List<String>): Array<String> {
        val missingPermissions = arrayListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(it)
            }
        }

        return missingPermissions.sortedWith(comparator).toTypedArray()
    }

    /**
     * Each single has-check below queries exactly one permission directly, independent of the
     * required, optional and ignored lists.
     */
    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasAccountPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.GET_ACCOUNTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasBackgroundLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasCalendarReadPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only WRITE_CALENDAR is checked here; READ_CALENDAR does not affect this result.
     */
    fun hasCalendarWriteReadPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasContactWritePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasContactReadPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requires Android O (API 26) or later and at least one notification channel from InitConfig.
     * It does not look at whether the permission is already granted; hasPostNotificationPermission
     * does that.
     */
    fun needsPostNotificationPermission() : Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            initConfig.notificationChannels().isNotEmpty()
    }

    fun hasPostNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The override map is consulted before the switch. An app-specific reason string therefore
     * replaces the default reason for any known permission, while the icon and name stay fixed.
     */
    fun getPermissionHint(permission: String?): PermissionHint {
        val reasonOverride = initConfig.permissionExplanationOverrides().get(permission ?: "")
        return when (permission) {
            Manifest.permission.CAMERA ->
                PermissionHint(
                    R.drawable.commons_ic_camera,
                    R.string.commons_permission_camera_name,
                    reasonOverride ?: R.string.commons_permission_camera_hint
                )
            Manifest.permission.GET_ACCOUNTS ->
                PermissionHint(
                    R.drawable.commons_ic_account,
                    R.string.commons_permission_accounts_name,
                    reasonOverride ?: R.string.commons_permission_accounts_hint
                )
            Manifest.permission.READ_PHONE_STATE ->
                PermissionHint(
                    R.drawable.commons_ic_phone_access,
                    R.string.commons_permission_phone_state_name,
                    reasonOverride ?: R.string.commons_permission_phone_state_hint
                )
            Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                PermissionHint(
                    R.drawable.commons_ic_database,
                    R.string.commons_permission_write_external_storage_name,
                    reasonOverride ?: R.string.commons_permission_write_external_storage_hint
                )

            // Has its own name string, but falls back to the read-external-storage reason text
            // when no override exists.
            Manifest.permission.ACCESS_MEDIA_LOCATION -> {
                PermissionHint(
                    R.drawable.commons_ic_database,
                    R.string.commons_permission_access_media_location_name,
                    reasonOverride ?: R.string.commons_permission_read_external_storage_hint
                )
            }
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE ->
                PermissionHint(
                    R.drawable.commons_ic_database,
                    R.string.commons_permission_read_external_storage_name,
                    reasonOverride ?: R.string.commons_permission_read_external_storage_hint
                )
            Manifest.permission.ACCESS_BACKGROUND_LOCATION ->
                PermissionHint(
                    R.drawable.commons_ic_mapview,
                    R.string.commons_permission_access_background_location_name,
                    reasonOverride ?: R.string.commons_permission_access_background_location_hint
                )
            Manifest.permission.ACCESS_FINE_LOCATION ->
                PermissionHint(
                    R.drawable.commons_ic_mapview,
                    R.string.commons_permission_access_fine_location_name,
                    reasonOverride ?: R.string.commons_permission_access_fine_location_hint
                )
            Manifest.permission.ACCESS_COARSE_LOCATION ->
                PermissionHint(
                    R.drawable.commons_ic_mapview,
                    R.string.commons_permission_access_coarse_location_name,
                    reasonOverride ?: R.string.commons_permission_access_coarse_location_hint
                )
            Manifest.permission.READ_CALENDAR ->
                PermissionHint(
                    R.drawable.commons_ic_calendar,
                    R.string.commons_permission_read_calendar_name,
                    reasonOverride ?: R.string.commons_permission_read_calendar_hint
                )
            Manifest.permission.WRITE_CALENDAR ->
                PermissionHint(
                    R.drawable.commons_ic_calendar,
                    R.string.commons_permission_write_calendar_name,
                    reasonOverride ?: R.string.commons_permission_write_calendar_hint
                )
            Manifest.permission.READ_CONTACTS ->
                PermissionHint(
                    R.drawable.commons_ic_contacts,
                    R.string.commons_permission_contacts_name,
                    reasonOverride ?: R.string.commons_permission_contacts_hint
                )
            Manifest.permission.WRITE_CONTACTS ->
                PermissionHint(
                    R.drawable.commons_ic_contacts,
                    R.string.commons_permission_contacts_write_name,
                    reasonOverride ?: R.string.commons_permission_contacts_write_hint
                )
            else -> {
                // An unknown permission is recorded as a managed SecurityException rather than
                // thrown, so the caller still receives a usable hint.
                crashManager.saveManagedException(SecurityException("Unknown Permission requested. Please modify pds commons and add $permission"))
                PermissionHint.unknownPermission()
            }
        }
    }

    /**
     * Reads the permissions the app itself declares and narrows them step by step. If the package
     * lookup fails, the result is empty, and every required-permission check then reports nothing
     * missing.
     */
    private fun getRequiredPermissionsFromManifest(): List<String> {
        var requestedPermissions: List<String>? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
            requestedPermissions = packageInfo.requestedPermissions.toList()
        } catch (e: PackageManager.NameNotFoundException) {
            // safe fallback
        }
        if (requestedPermissions != null) {
            // Filter order: keep only android.permission entries, then drop contacts when
            // InitConfig supports them, ignored entries, entries not applicable to this API level,
            // POST_NOTIFICATIONS (handled by its own methods) and optional entries. Example: a
            // manifest with CAMERA, READ_CONTACTS, POST_NOTIFICATIONS and a library permission,
            // with contacts supported, yields just CAMERA.
            return requestedPermissions
                .withoutNativePermissions()
                .withoutContactsIfSupported()
                .withoutIgnoredPermissions()
                .removeBasedOnApiLevel()
                .removeNotificationPermission()
                .removeOptionalPermissions()
        } else {
            return listOf()
        }
    }


    /**
     * Keeps only platform permissions; permissions declared by third party libraries are dropped.
     */
    private fun List<String>.withoutNativePermissions(): List<String> {
        val result = arrayListOf<String>()
        this.forEach {
            if (it.startsWith("android.permission")) {
                result.add(it)
            }
        }
        return result
    }

    // Drops permissions that do not apply to the running API level
    private fun List<String>.removeBasedOnApiLevel(): List<String> {
        var result = this.toMutableList()

        // Below Android P (API 28), FOREGROUND_SERVICE is not treated as required. Example: on API
        // 31, READ_EXTERNAL_STORAGE is kept and READ_MEDIA_IMAGES dropped; on API 33 it is the
        // reverse.
        if (Build.VERSION.SDK_INT <Build.VERSION_CODES.P) {
            result.remove(Manifest.permission.FOREGROUND_SERVICE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            result.remove(Manifest.permission.READ_MEDIA_IMAGES)
        }
        return result.toList()
    }

    private fun List<String>.removeNotificationPermission(): List<String> {
        val result = this.toMutableList()
        // remove drops only the first occurrence of the entry.
        result.remove(Manifest.permission.POST_NOTIFICATIONS)
        return result.toList()
    }

    private fun List<String>.removeOptionalPermissions(): List<String> {
        val result = this.toMutableList()
        // removeAll drops every occurrence of each optional entry.
        result.removeAll(initConfig.optionalPermissions())
        return result.toList()
    }

    private fun List<String>.withoutContactsIfSupported(): List<String> {
        // When contacts are supported, contact permissions leave the required list and are checked
        // separately through hasAllContactPermissions and getMissingContactPermissions.
        return if (initConfig.supportsContacts()) {
            val result = this.toMutableList()
            result.removeAll(contactPermissions)
            return result.toList()
        } else {
            this
        }
    }

    private fun List<String>.withoutIgnoredPermissions(): List<String> {
        // When there is nothing to ignore, no copy is made and the receiver itself is returned.
        if (initConfig.ignoredPermissions().isNotEmpty()) {
            val result = this.toMutableList()
            result.removeAll(initConfig.ignoredPermissions())
            return result.toList()
        } else {
            return this
        }
    }
}
