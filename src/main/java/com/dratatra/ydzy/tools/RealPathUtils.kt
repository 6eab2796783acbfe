/*
 * Resolves a Uri to a file path. File Uris give their path directly. Document Uris are split into
 * a type and an id, and other content Uris are queried for their _data column. Cases it cannot
 * resolve give null.
 */
package com.dratatra.ydzy.tools

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Turns a content: or file: Uri into a file path; null when it cannot.
 */
object RealPathUtils {

    /**
     * Also reads document Uris (external storage, media).
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document id such as primary:DCIM/a.jpg splits into the volume or media type and
            // the rest; an id without a colon gives null.
            val parts = DocumentsContract.getDocumentId(uri).split(":")
            if (parts.size < 2) return null
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if ("primary".equals(parts[0], true)) {
                        // Only the primary volume maps to the external storage directory; other
                        // volumes fall through to null.
                        return "${Environment.getExternalStorageDirectory()}/${parts[1]}"
                    }
                "com.android.providers.media.documents" -> {
                    // Any type other than image or video is looked up as audio.
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    // The part after the colon is the row _id within that media collection.
                    return query(context, contentUri, "_id=?", arrayOf(parts[1]))
                }
            }
            return null
        }
        // Content Uris that are not document Uris are queried directly.
        return getRealPathFromUri(context, uri)
    }

    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) return uri.path
        return query(context, uri, null, null)
    }

    /**
     * The _data column of the first row.
     */
    private fun query(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
        return try {
            // use closes the cursor. A null cursor, an empty result or any thrown exception gives
            // null.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
