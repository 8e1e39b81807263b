/*
 * Exposes a ViewPager2's paging to accessibility services: it describes the pager as a collection
 * with backward and forward scroll actions, publishes page-left/right or page-up/down actions, and
 * performs those actions by moving the current item. onRecyclerViewCreated creates pageObserver,
 * so it must run before onAdapterAttached registers it; onAdapterDetached unregisters the same
 * observer. Which actions appear depends on the adapter's item count, the pager's g and its M
 * flag.
 */
package app.pager;

import accessibility.PagerAccessibilityBase;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.label.DispatchHolder;

import holders.SharedHolder;

import java.util.WeakHashMap;

import nodeinfo.NodeAction;

import viewsupport.ViewAccessibilitySupport;
import viewsupport.ViewSupport;

public final class PagerAccessibilityDelegate extends PagerAccessibilityBase {
    public PagerDataObserver pageObserver;
    public final ViewPager2 viewPager;
    /**
     * Passed with the next-page action (PageRight, PageLeft in right-to-left, or PageDown) by
     * updatePageActions; previousPageAction is passed with the opposite direction.
     */
    public final DispatchHolder nextPageAction = new DispatchHolder(this, 7);
    public final SharedHolder previousPageAction = new SharedHolder(this, 8);

    public PagerAccessibilityDelegate(ViewPager2 viewPager2) {
        super(viewPager2);
        this.viewPager = viewPager2;
    }

    public final void onRecyclerViewCreated(RecyclerView recyclerView) {
        WeakHashMap weakHashMap = ViewSupport.viewRegistry;
        // The inner RecyclerView gets value 2, while the pager's value is raised to 1 only if it
        // was 0, so a setting made earlier is kept.
        ViewAccessibilitySupport.setImportantForAccessibility(recyclerView, 2);
        this.pageObserver = new PagerDataObserver(this, 1);
        ViewPager2 viewPager2 = this.viewPager;
        if (ViewAccessibilitySupport.getImportantForAccessibility(viewPager2) == 0) {
            ViewAccessibilitySupport.setImportantForAccessibility(viewPager2, 1);
        }
    }

    public final void onAdapterAttached(c1_2 adapter) {
        // Actions are rebuilt before the observer is registered, so they match the newly attached
        // adapter's count at once.
        updatePageActions();
        if (adapter != null) {
            adapter.a.registerObserver(this.pageObserver);
        }
    }

    public final void onAdapterDetached(c1_2 adapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(this.pageObserver);
        }
    }

    public final void populateNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        int rowCount;
        int columnCount;
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2.getAdapter() != null) {
            // Orientation 1 reports the item count as rows, any other orientation as columns; 5
            // items vertically give 5 rows and 0 columns, and no adapter gives 0 by 0.
            if (viewPager2.getOrientation() == 1) {
                rowCount = viewPager2.getAdapter().a();
                columnCount = 0;
            } else {
                rowCount = 0;
                columnCount = viewPager2.getAdapter().a();
            }
        } else {
            rowCount = 0;
            columnCount = 0;
        }
        accessibilityNodeInfo.setCollectionInfo((AccessibilityNodeInfo.CollectionInfo) f0_2.j(rowCount, columnCount, 0).a);
        c1_2 adapter = viewPager2.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.a();
        // Scroll actions need at least one item and M set: with 5 items, g 0 adds only 4096, g 4
        // only 8192, g 2 both; the node is marked scrollable whenever these conditions hold, even
        // with a single item.
        if (itemCount != 0 && viewPager2.M) {
            if (viewPager2.g > 0) {
                accessibilityNodeInfo.addAction(8192);
            }
            if (viewPager2.g < itemCount - 1) {
                accessibilityNodeInfo.addAction(4096);
            }
            accessibilityNodeInfo.setScrollable(true);
        }
    }

    public final void performPageAction(int action, Bundle bundle) {
        boolean isPageAction;
        // 8192 moves one item back and 4096 one item forward, matching the actions
        // populateNodeInfo adds; any other id throws IllegalStateException.
        if (action == 8192 || action == 4096) {
            isPageAction = true;
        } else {
            isPageAction = false;
        }
        if (isPageAction) {
            ViewPager2 viewPager2 = this.viewPager;
            int currentItem = viewPager2.getCurrentItem();
            if (action == 8192) {
                currentItem--;
            } else {
                currentItem++;
            }
            // The target, e.g. 2 from current item 3 on 8192, is passed to c with true only when M
            // is set, and is not clamped here.
            if (viewPager2.M) {
                viewPager2.c(currentItem, true);
                return;
            }
            return;
        }
        throw new IllegalStateException();
    }

    public final void fillAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        ViewPager2 viewPager2 = this.viewPager;
        accessibilityEvent.setSource(viewPager2);
        // Events carry the pager as source but report the ViewPager class name.
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updatePageActions() {
        boolean isRtl;
        int nextActionId;
        ViewPager2 viewPager2 = this.viewPager;
        int previousActionId = android.R.id.accessibilityActionPageLeft;
        // All four page actions are removed first, each followed by a notify, so stale actions
        // never outlive a change of adapter, count or position.
        ViewSupport.removeAccessibilityAction(android.R.id.accessibilityActionPageLeft, viewPager2);
        ViewSupport.notifyAccessibilityStateChanged(0, viewPager2);
        ViewSupport.removeAccessibilityAction(android.R.id.accessibilityActionPageRight, viewPager2);
        ViewSupport.notifyAccessibilityStateChanged(0, viewPager2);
        ViewSupport.removeAccessibilityAction(android.R.id.accessibilityActionPageUp, viewPager2);
        ViewSupport.notifyAccessibilityStateChanged(0, viewPager2);
        ViewSupport.removeAccessibilityAction(android.R.id.accessibilityActionPageDown, viewPager2);
        ViewSupport.notifyAccessibilityStateChanged(0, viewPager2);
        // With no adapter, no items or M unset, the method stops after removal and the pager
        // exposes no page actions.
        if (viewPager2.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager2.getAdapter().a();
        if (itemCount == 0) {
            return;
        }
        if (!viewPager2.M) {
            return;
        }
        if (viewPager2.getOrientation() == 0) {
            // isRtl is true when y.B() returns 1.
            if (viewPager2.y.B() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // Horizontal page actions are mirrored in right-to-left layouts.
            if (isRtl) {
                previousActionId = android.R.id.accessibilityActionPageRight;
            }
            if (isRtl) {
                nextActionId = android.R.id.accessibilityActionPageLeft;
            } else {
                nextActionId = android.R.id.accessibilityActionPageRight;
            }
            DispatchHolder dispatchHolder = this.nextPageAction;
            SharedHolder sharedHolder = this.previousPageAction;
            // Next is offered only before the last item and previous only after the first; with 3
            // items and g 0, only next is added.
            if (viewPager2.g < itemCount - 1) {
                ViewSupport.replaceAccessibilityAction(viewPager2, new NodeAction(nextActionId), dispatchHolder);
            }
            if (viewPager2.g > 0) {
                NodeAction previousAction = new NodeAction(previousActionId);
                ViewSupport.replaceAccessibilityAction(viewPager2, previousAction, sharedHolder);
                return;
            }
            return;
        }
        // Vertical pagers use PageDown for next and PageUp for previous, under the same limits on
        // g.
        DispatchHolder dispatchHolder2 = this.nextPageAction;
        SharedHolder sharedHolder2 = this.previousPageAction;
        if (viewPager2.g < itemCount - 1) {
            ViewSupport.replaceAccessibilityAction(viewPager2, new NodeAction(android.R.id.accessibilityActionPageDown), dispatchHolder2);
        }
        if (viewPager2.g > 0) {
            ViewSupport.replaceAccessibilityAction(viewPager2, new NodeAction(android.R.id.accessibilityActionPageUp), sharedHolder2);
        }
    }
}
