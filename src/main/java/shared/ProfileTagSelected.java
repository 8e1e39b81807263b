package shared;

/** A tag that is picked in the tag picker: its box is checked and it is sent when saving. */
public interface ProfileTagSelected {
}
