// Stand-in for SwipeRefreshLayout.OnRefreshListener (androidx.swiperefreshlayout) under the name refresh.RefreshListener.
package refresh;

public interface RefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
}
