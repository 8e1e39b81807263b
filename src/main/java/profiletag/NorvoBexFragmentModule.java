package profiletag;

import com.quaderel.app.ui.event.tag.EventTagPickerUIModel;

/** The tag picker's state (EventTagPickerUIModel) under the name that ProfileTagNone extends. */
public abstract class NorvoBexFragmentModule extends EventTagPickerUIModel {
}
