package widget

import android.widget.CompoundButton
import app.widget.binding.CheckBoxChangeObservable

/** The checked state of this box as a stream (mode 2 of the view-value observable): each change, after the current state on subscription. */
fun CompoundButton.checkBoxChanges(): CheckBoxChangeObservable = CheckBoxChangeObservable(this, 2)
