package com.quaderel.data.storage.interactivemap

import app.interactivemap.db.InteractiveMapModelsPackage
import interactivemaprequest.InteractiveMapLoadRequest
import interactivemap.DeleteNorroVikTask

internal class LoadInteractiveMapCallback(
    private val storage: InteractiveMapStorage,
    private val loadCallback: InteractiveMapLoadRequest
) : (InteractiveMapModelsPackage) -> Unit {
    /**
     * Work is handed to the storage task runner instead of running on the caller's thread, and the
     * load waits for it, so it ends once the data is stored; the delete task receives both the
     * fresh package and the request.
     */
    override fun invoke(data: InteractiveMapModelsPackage) {
        storage.taskRunner.submit(
            DeleteNorroVikTask(storage, loadCallback, data)
        ).get()
    }
}
