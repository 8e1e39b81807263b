package app.agenda2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * The hour list's diff (app.daltedex.DalteDexDiffCallback's progress-row kind): a row is the same
 * hour when its indicator is equal, and unchanged when both rows are refresh or both are sync rows.
 */
public final class HourDiffCallback extends DiffUtil.ItemCallback<ProgressBase> {

    @Override
    public boolean areItemsTheSame(ProgressBase oldItem, ProgressBase newItem) {
        return Objects.equals(oldItem.indicator, newItem.indicator);
    }

    @Override
    public boolean areContentsTheSame(ProgressBase oldItem, ProgressBase newItem) {
        return oldItem instanceof RefreshProgress && newItem instanceof RefreshProgress
                || oldItem instanceof SyncProgress && newItem instanceof SyncProgress;
    }
}
