package com.quaderel.app.ui.event.speakers;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.functions.Function1;

/**
 * The speakers list's steps under the compiled names SpeakersViewModel and its live-data mapper
 * call them by (SpeakersViewModel$method$N), each handing on to the Kotlin step of this package
 * that does the work.
 */
abstract class SpeakersViewModelStep implements Function1<Object, Object> {
    private final Function1 step;

    SpeakersViewModelStep(Function1 step) {
        this.step = step;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}

/** Once the component's access check answers whether its data is stored, the speakers are loaded (LoadSpeakersWhenLoaded). */
final class SpeakersViewModel$loadSpeakers$1 extends SpeakersViewModelStep {
    SpeakersViewModel$loadSpeakers$1(SpeakersViewModel viewModel, ComponentDomainModel component) {
        super(new LoadSpeakersWhenLoaded(viewModel, component));
    }
}

/** A failed access check is dropped (IgnoreLoadSpeakersError). */
final class SpeakersViewModel$loadSpeakers$2 extends SpeakersViewModelStep {
    static final SpeakersViewModel$loadSpeakers$2 INSTANCE = new SpeakersViewModel$loadSpeakers$2();

    SpeakersViewModel$loadSpeakers$2() {
        super(IgnoreLoadSpeakersError.INSTANCE);
    }
}

/** The stored speakers as they are: the screen makes its list rows itself (SpeakersFragment.onSpeakersUpdated). */
final class SpeakersViewModel$speakersLiveData$1$1 extends SpeakersViewModelStep {
    SpeakersViewModel$speakersLiveData$1$1(SpeakersViewModel viewModel) {
        super(speakers -> speakers);
    }
}

/** The component's top banners (TopBannerListMapper). */
final class SpeakersViewModel$topBannerLiveData$1$1 extends SpeakersViewModelStep {
    SpeakersViewModel$topBannerLiveData$1$1(SpeakersViewModel viewModel) {
        super(new TopBannerListMapper(viewModel));
    }
}

/** The component's bottom banners (BottomBannerListMapper). */
final class SpeakersViewModel$bottomBannerLiveData$1$1 extends SpeakersViewModelStep {
    SpeakersViewModel$bottomBannerLiveData$1$1(SpeakersViewModel viewModel) {
        super(new BottomBannerListMapper(viewModel));
    }
}
