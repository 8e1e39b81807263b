package gc;

import java.util.Map;

import io.reactivex.functions.Function3;

import mt.TripleFunction;

import app.eventbadge.model.EventBadgeConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a three-argument function as a Function3. The kind only picks which result type the
 * value is cast to: 0 casts to Map, anything else to EventBadgeConfig.
 */
public final class TripleFunctionAdapter implements Function3 {

	public final int kind;
	public final TripleFunction function;

	public TripleFunctionAdapter(TripleFunction function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override public final Object apply(Object valueOne, Object valueTwo, Object valueThree) {
		int kind = this.kind;
		TripleFunction function = this.function;
		Object object = null;

		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				object = (Map) function.invoke(valueOne, valueTwo, valueThree);
				break;
			default:
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				object = (EventBadgeConfig) function.invoke(valueOne, valueTwo, valueThree);
				break;
		}
        return object;
	}

}
