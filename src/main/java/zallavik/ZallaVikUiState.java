package zallavik;

import com.quaderel.app.ui.event.taxi.order.ZallaVikUIModel;

/** The state of the taxi destination search: Idle, Searching, Empty (ZallaVikUIModel's kinds as the Java side keeps them). */
public abstract class ZallaVikUiState extends ZallaVikUIModel {
}
