/*
 * Maps an exhibitor to its name, usable anywhere a function from exhibitor to optional string is
 * expected.
 */
package com.quaderel.app.ui.event.interactivemap.adapter

import bravano.Exhibitor

class BravanoToStringMapper : (Exhibitor) -> String? {

    override fun invoke(exhibitor: Exhibitor): String? = exhibitor.name
}
