/*
 * Names a file by path, with its type defaulting to IMAGE rather than VOICE.
 */
package com.dratatra.ydzy.ui.bean

data class UploadVFile(val name: String, val path: String, val type: Int = IMAGE) {
    companion object {
        const val IMAGE = 1
        const val VOICE = 2
    }
}
