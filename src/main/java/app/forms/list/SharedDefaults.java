/*
 * Shares one ItemDiffCallback, built with argument 18, as a static constant.
 */
package app.forms.list;

import app.diff.ItemDiffCallback;

public abstract class SharedDefaults
{
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback
    (
        18
    );
}
