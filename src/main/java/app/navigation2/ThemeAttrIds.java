package app.navigation2;

// attribute resource ids
public abstract class ThemeAttrIds {
    /**
     * Each array lists attribute ids in the order a styled-attribute lookup returns them;
     * reordering shifts every index.
     */
    public static final int[] attrIdsA = {2130903859};
    public static final int[] attrIdsB = {2130903273};
    public static final int[] attrIdsC = {2130903538, 2130903542, 2130904119, 2130904175};
    public static final int[] attrIdsD = {2130903107, 2130903789, 2130903869};
    public static final int[] attrIdsE = {2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176};
    /** PersonView's attributes: avatar size, name and position text sizes (in this order). */
    public static final int[] personViewAttrs = com.quaderel.kongresmeblarstwa.R.styleable.PersonView;
    /** AvatarView's attribute: the initials' text size. */
    public static final int[] avatarViewAttrs = com.quaderel.kongresmeblarstwa.R.styleable.AvatarView;
}
