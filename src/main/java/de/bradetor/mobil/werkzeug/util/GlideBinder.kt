/*
 * Loads tool pictures and document files into ImageViews with Glide through data-binding
 * attributes. A tool picture comes either from a DMS entry's local file or, by picture UUID, from
 * a URL built from DimexComponent's dimexUrl and monteurId. When neither is available, a
 * placeholder drawable is shown. Cache signatures tie each request to the UUID, or to the file's
 * modification time and details, so a rewritten local file gets a new cache key.
 */
package de.bradetor.mobil.werkzeug.util

import android.media.ExifInterface
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature
import com.bumptech.glide.signature.ObjectKey
import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.dimex.DimexComponent
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.isImageFile
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugWithBild
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugWithBildUuid
import java.io.File

object GlideBinder {

    @BindingAdapter("urlOrFoto")
    @JvmStatic
    fun bindImageByUuidOrDms(view: ImageView, werkzeug: WerkzeugWithBild?) {
        // A null item leaves the view untouched, unlike bindDokument, which clears it. A DMS entry
        // takes precedence over the picture UUID.
        if (werkzeug == null) return
        if (werkzeug.fotoDmsEntry != null) {
            bindDokument(view, werkzeug.fotoDmsEntry)
        } else {
            bindImageToWerkzeug(view, werkzeug.bildUuid)
        }
    }

    @BindingAdapter("url")
    @JvmStatic
    fun bindImage(view: ImageView, werkzeug: WerkzeugWithBildUuid?) {
        // A null item is passed on as a null UUID, so the generic placeholder is shown.
        bindImageToWerkzeug(view, werkzeug?.bildUuid)
    }

    private fun bindImageToWerkzeug(view: ImageView, bildUuid: String?) {
        /**
         * Ohne bildUuid soll ein allgemeines Bild angezeigt werden.
         */
        if (bildUuid == null) {
            Glide.with(view.context)
                .load(R.drawable.placeholder)
                .apply(RequestOptions.centerCropTransform())
                .into(view)
            return
        }

        // DimexComponent is fetched from the app scope on every call. The URL has the form
        // dimexUrl?dmsUUID=<uuid>&monteurID=<monteurId>&chunk=0.
        val dimexComponent = Trampolin.getAppScope().getInstance(DimexComponent::class.java)
        val url = dimexComponent.dimexUrl + "?dmsUUID=" + bildUuid +
                "&monteurID=" + dimexComponent.monteurId + "&chunk=0"

        view.scaleType = ImageView.ScaleType.CENTER_CROP

        //Das allgemeine Bild, bis das eigentliche geladen ist
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .apply(signature(bildUuid))
            .apply(RequestOptions.centerCropTransform())
            .into(view)
    }

    private fun signature(uuid: String): RequestOptions {
        // The cache is keyed on the UUID alone, so a cached image stays in use for that UUID and
        // is not fetched again while the cache entry remains.
        return RequestOptions.signatureOf(ObjectKey(uuid))
    }

    @BindingAdapter("foto")
    @JvmStatic
    fun bindDokument(view: ImageView, foto: DMSEntry?) {
        // There are three cases. When safelyGetPhotoFile returns a file, photoFile is loaded
        // centered inside. An entry without a file shows ic_placeholder. A null entry clears any
        // pending load and image from the view.
        if (foto != null && foto.safelyGetPhotoFile() != null) {
            Glide.with(view)
                .load(foto.photoFile)
                .apply(getPhotoFileSignature(foto.photoFile))
                .apply(RequestOptions.centerInsideTransform())
                .into(view)
        } else if (foto != null && foto.safelyGetPhotoFile() == null) {
            Glide.with(view)
                .load(R.drawable.ic_placeholder)
                .apply(RequestOptions.centerInsideTransform())
                .into(view)
        } else {
            Glide.with(view)
                .clear(view)
        }
    }

    @BindingAdapter("thumbnail")
    @JvmStatic
    fun bindThumbnail(view: ImageView, foto: DMSEntry?) {
        if (foto != null && foto.safelyGetPhotoFile() != null) {
            // Non-image files show a generic file icon instead of a decoded thumbnail. Images are
            // center-cropped to fill the thumbnail.
            if (foto.isImageFile()) {
                Glide.with(view)
                    .load(foto.photoFile)
                    .apply(getPhotoFileSignature(foto.photoFile))
                    .apply(RequestOptions.centerCropTransform())
                    .into(view)
            } else {
                Glide.with(view)
                    .load(R.drawable.ic_insert_drive_file_black60)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(view)
            }
        } else if (foto != null && foto.safelyGetPhotoFile() == null) {
            Glide.with(view)
                .load(R.drawable.ic_placeholder)
                .apply(RequestOptions.centerInsideTransform())
                .into(view)
        } else {
            Glide.with(view)
                .clear(view)
        }
    }

    fun getPhotoFileSignature(file: File): RequestOptions {
        val extension = getExtensionFromFilename(file.name)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        // A JPEG is keyed on its mime type, modification time and EXIF orientation, so rewriting
        // it changes the key. A missing orientation tag reads as 0.
        return if (mimeType == "image/jpeg") {
            val orientation = ExifInterface(file.absolutePath)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

            RequestOptions.signatureOf(
                MediaStoreSignature(
                    "image/jpeg",
                    file.lastModified(),
                    orientation
                )
            )
        } else {
            // Other types are keyed on modification time followed by the path. For example, time
            // 1234 and path /d/a.pdf give the key 1234/d/a.pdf.
            signature(file.lastModified().toString() + file.absolutePath)
        }
    }

    fun getExtensionFromFilename(filename: String?): String {
        if (filename != null) {
            if (filename.contains(".")) {
                // Splits at every dot and returns the last part in lowercase, so scan.Final.JPG
                // gives jpg. Trailing empty parts are dropped, so "photo." leaves one part and
                // returns unknown. A null name and a name without a dot also return unknown.
                val extensions = filename.split(".".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                if (extensions.size > 1) {
                    return extensions[extensions.size - 1].lowercase()
                }
            }
        }
        return "unknown"
    }
}
