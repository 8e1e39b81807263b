package appnav;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;

/** Back to the dashboard (the graph's start), with the deep link it should open, if any. */
public final class DashboardDirections implements c1.v_2 {
    public final String deepLink;

    public DashboardDirections(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int a() {
        return R.id.dashboardFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("deep_link", deepLink);
        return arguments;
    }
}
