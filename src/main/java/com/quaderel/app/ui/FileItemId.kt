/*
 * Reaches through a FileItem to its audioVisual and returns that id as Any?.
 */
package com.quaderel.app.ui

import app.jalvetec.FileItem

internal object FileItemId : Function1<FileItem, Any?> {
    override fun invoke(file: FileItem): Any? {
        return file.audioVisual.id
    }
}
