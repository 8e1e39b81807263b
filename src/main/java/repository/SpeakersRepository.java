package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import io.reactivex.internal.operators.single.c_2;

import oo.SpeakerSearchDomainBody;

import po.LoadSpeakersDomainBody;
import po.ObserveSpeakersDomainBody;

import qs.FlowableSourceOperator;

/**
 * The speaker component's store (SpeakersStorage): speakers and their details from the platform,
 * kept in the database and read back from there. fo.SpeakersRepository is the same interface under
 * the name the storage and the load use case take.
 */
public interface SpeakersRepository {

    /** Whether any speaker of the component is stored yet. */
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** One stored speaker of a component, with its details. */
    c_2 loadSpeaker(int componentId, String speakerId);

    /** Fetches the component's speakers from the platform and stores them. */
    c_2 loadSpeakers(LoadSpeakersDomainBody body);

    /** One stored speaker, again on every change. */
    FlowableSourceOperator observeSpeaker(String speakerId);

    /** The speakers of one agenda session with their categories, again on every change. */
    FlowableSourceOperator observeSpeakerCategoriesFromDatabase(int sessionId);

    /** The stored speakers of one component, again on every change. */
    FlowableSourceOperator observeSpeakers(ObserveSpeakersDomainBody body);

    /** The stored speakers of one component that match the search text. */
    c_2 searchSpeakers(SpeakerSearchDomainBody body);
}
