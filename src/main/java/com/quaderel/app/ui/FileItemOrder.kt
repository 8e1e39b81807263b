/*
 * Returns the order of a FileItem's wrapped audioVisual, typed as Any?.
 */
package com.quaderel.app.ui

import app.jalvetec.FileItem

internal object FileItemOrder : Function1<FileItem, Any?> {
    override fun invoke(file: FileItem): Any? {
        return file.audioVisual.order
    }
}
