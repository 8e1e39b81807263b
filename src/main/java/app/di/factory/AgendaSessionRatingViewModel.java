/*
 * View model for session rating that stores three injected collaborators and creates its
 * observable holders and subscription bag in the constructor. ComponentFactory builds it for id 0
 * from three providers.
 */
package app.di.factory;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import app.base.networkobserver.NetworkErrorLiveData;
import app.component.viewmodel.LoadEventUseCase;
import app.schedulers.DisposableBag;
import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;
import providers.AgendaSessionRestProvider;

public final class AgendaSessionRatingViewModel extends a1_2 {
	public final AgendaSessionRestProvider sendAgendaSessionRatingUseCase;
	public final LoadEventUseCase getLocalComponentUseCase;
	public final GetAgendaSessionRatingUseCase getAgendaSessionRatingUseCase;
	public final DisposableBag disposables;
	public final NetworkErrorLiveData ratingSubject;
	public final NetworkErrorLiveData messageSubject;
	/**
	 * Holds the list of session ratings; the field is final, so the same holder instance lasts for
	 * the view model's whole life.
	 */
	public final androidx.lifecycle.j0_2<java.util.List<hl.AgendaSessionRating>> ratingLiveData;
	public final h0_2 messageLiveData;

	public AgendaSessionRatingViewModel(
	  final AgendaSessionRestProvider _sendAgendaSessionRatingUseCase,
	  final LoadEventUseCase _getLocalComponentUseCase,
	  final GetAgendaSessionRatingUseCase _getAgendaSessionRatingUseCase) {
	 this.ratingLiveData = new androidx.lifecycle.j0_2<>();
	 this.messageLiveData = new h0_2(1);

	 sendAgendaSessionRatingUseCase = _sendAgendaSessionRatingUseCase;
	 getLocalComponentUseCase = _getLocalComponentUseCase;
	 getAgendaSessionRatingUseCase = _getAgendaSessionRatingUseCase;

	 // The bag gathers subscriptions so b() can release them in one call; ratingSubject and
	 // messageSubject are distinct instances, so each carries its own events.
	 this.disposables = new DisposableBag(0);
	 this.ratingSubject = new NetworkErrorLiveData();
	 this.messageSubject = new NetworkErrorLiveData();
	}

	// Releases the pending subscriptions when the view model is cleared.
	@Override
	public final void b() {
		this.disposables.clear();
	}

}
