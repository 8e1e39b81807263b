package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import io.reactivex.internal.operators.single.c_2;

import jalvetec.LoadJalveTecDomainBody;
import jalvetec.ObserveAudioVisualCategoriesDomainBody;
import jalvetec.ObserveAudioVisualFilesDomainBody;
import jalvetec.SearchJalveTecInComponentDomainBody;

import observables.FlowableSourceOperator;

/**
 * The audio-visual (JalveTec) component's store (JalveTecStorage): its categories and files from the
 * platform, kept in the database and read back from there.
 */
public interface AudioVisualsRepository {

    /** Whether any category of the component is stored yet. */
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** The stored files of one category, again on every change. */
    FlowableSourceOperator observeAudioVisualFiles(ObserveAudioVisualFilesDomainBody body);

    /** The stored categories of one component, again on every change. */
    FlowableSourceOperator observeAudioVisualCategories(ObserveAudioVisualCategoriesDomainBody body);

    /** Fetches the component's categories and files from the platform and stores them. */
    c_2 loadJalveTec(LoadJalveTecDomainBody body);

    /** The stored files of one component whose title holds the search text. */
    c_2 searchJalveTecInComponent(SearchJalveTecInComponentDomainBody body);
}
