package com.quaderel.app.ui.event.tag;

/** The tag picker's state: ProfileTagNone once the picked tags are saved, which closes the picker. */
public abstract class EventTagPickerUIModel {
}
