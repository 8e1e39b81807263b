// Stand-in under the name spans.ClickableSpanHelper for the same helpers as c5.ClickableSpanHelper (Observable.toFlowable, LiveDataReactiveStreams.fromPublisher, DiffUtil.Callback).
package spans;

public abstract class ClickableSpanHelper extends c5.ClickableSpanHelper {
}
