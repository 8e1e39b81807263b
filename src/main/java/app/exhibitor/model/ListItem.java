package app.exhibitor.model;

/** A row of an exhibitor's lists, under the name the contact rows' adapter and click listener use. */
public abstract class ListItem {
}
