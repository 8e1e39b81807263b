/*
 * Adapts a Kotlin Function1 to RxJava's Function and Consumer interfaces, so the same instance can
 * be passed as either. accept invokes the function and drops its result whatever switchId is.
 * apply invokes it and casts the result to the type chosen by switchId, so a function returning
 * anything else throws ClassCastException at the cast. Cases 7 and 13 of apply return the input
 * instead of the result.
 */
package app.storage3;

import com.quaderel.domain.booking.model.BookingReservationDomainModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import result.MappedResult;

public final class FunctionAdapter implements Function, Consumer {

	public final int switchId;
	public final Function1 transform;


	/**
	 * switchId picks the cast in apply and has no effect in accept.
	 */
	public FunctionAdapter(int i, Function1 function) {
		this.switchId = i;
		this.transform = function;
	}

	@Override
	public final void accept(Object obj) {
		int switchId = this.switchId;
		Function1 transform = this.transform;
		// Every branch, default included, invokes the function and returns.
		switch (switchId) {
			case 4: {
				transform.invoke(obj);
				return;
			}
			case 7: {
				transform.invoke(obj);
				return;
			}
			case 13: {
				transform.invoke(obj);
				return;
			}
			case 16: {
				transform.invoke(obj);
				return;
			}
			case 18: {
				transform.invoke(obj);
				return;
			}
			case 20: {
				transform.invoke(obj);
				return;
			}
			case 26: {
				transform.invoke(obj);
				return;
			}
			default: {
				transform.invoke(obj);
				return;
			}
		}
	}

	@Override
	public final Object apply(Object obj) {
		int switchId = this.switchId;
		Function1 transform = this.transform;
		// Ids 16, 18, 20 and 26 have no case here and fall to default, which casts to Boolean, as
		// does any id below 0 or above 27.
		switch (switchId) {
			case 0:
				return (Boolean) transform.invoke(obj);
			case 1:
				return (List) transform.invoke(obj);
			case 2:
				return (List) transform.invoke(obj);
			case 3:
				return (MappedResult) transform.invoke(obj);
			case 4:
				// The banner storage's save step, run in a flat-map: it answers Unit, handed on.
				return transform.invoke(obj);
			case 5:
				return (Boolean) transform.invoke(obj);
			case 6:
				return (List) transform.invoke(obj);
			case 7:
			case 13:
				// The booking storage's save steps (consumers, see accept), run in a flat-map as
				// doOnSuccess: the value goes on.
				transform.invoke(obj);
				return obj;
			case 8:
				// The booking storage's created reservation, as toDomainBookingReservation maps it.
				return (BookingReservationDomainModel) transform.invoke(obj);
			case 9:
				return (List) transform.invoke(obj);
			case 10:
				return (List) transform.invoke(obj);
			case 11:
				return (List) transform.invoke(obj);
			case 12:
				return (List) transform.invoke(obj);
			case 14:
				return (Boolean) transform.invoke(obj);
			case 15:
				return (List) transform.invoke(obj);
			case 17:
				return (Boolean) transform.invoke(obj);
			case 19:
				return (Boolean) transform.invoke(obj);
			case 21:
				return (Boolean) transform.invoke(obj);
			case 22:
				return (List) transform.invoke(obj);
			case 23:
				return (List) transform.invoke(obj);
			case 24:
				return (List) transform.invoke(obj);
			case 25:
				return (List) transform.invoke(obj);
			case 27:
				return (Boolean) transform.invoke(obj);
			default:
				return (Boolean) transform.invoke(obj);
		}
	}
}
