/*
 * Returns the title of a FileItem's nested audioVisual as Any?.
 */
package com.quaderel.app.ui

import app.jalvetec.FileItem

internal object FileItemTitle : Function1<FileItem, Any?> {
    override fun invoke(file: FileItem): Any? {
        return file.audioVisual.title
    }
}
