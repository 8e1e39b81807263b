package com.quaderel.app.ui.event.admin.checkin.agenda

import android.view.View
import android.widget.AdapterView
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel

/**
 * The taxi destination spinner's listener in the form the taxi order screen builds it: the chosen
 * destination (the adapter's item at the position) goes to [onSelected]; a cleared selection gives
 * null.
 */
@Suppress("FunctionName")
fun NorvoBexItemSelectedListener(onSelected: (TaxiDestinationDomainModel?) -> Unit): AdapterView.OnItemSelectedListener =
    object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(parent?.getItemAtPosition(position) as? TaxiDestinationDomainModel)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            onSelected(null)
        }
    }
