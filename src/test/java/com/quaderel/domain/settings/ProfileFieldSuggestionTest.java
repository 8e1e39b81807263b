/*
 * Checks the profile editor's suggestion logic without a backend. The country and tag use cases
 * turn each typed string into a completed, unchanged or cut-back value, and the tag dropdown's
 * filter narrows its list by prefix. Each test either feeds inputs through an Observable wrapped
 * in FlowableSourceOperator or calls the filter directly, then compares what comes out, in order.
 * The default locale is pinned to English around every test so the matching does not depend on the
 * machine it runs on.
 */
package com.quaderel.domain.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.settings.editprofile.CountryValidationUseCase;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.domain.settings.editprofile.TagValidationUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.avatar.ListFilter;
import app.ui.avatar.TagDropdownAdapter;

import jo.MatchedCountry;
import jo.NoChange;
import jo.PartialCountry;
import jo.PartialTag;
import jo.ValidTag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tags.TagWithEvent;

// Editing the profile: what is typed into the country and tag fields is completed or cut back, and
// the tag list offers the tags that begin with the typed text.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileFieldSuggestionTest {

    /**
     * Default locale found before each test, put back in restore so later tests in the same JVM
     * see it unchanged.
     */
    private Locale locale;

    @Before
    public void english() {
        locale = Locale.getDefault();
        // Set before any use case runs so the results don't depend on the host's locale.
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
    }

    @Test
    public void aCountryIsCompletedWhenOnlyOneBeginsSoAndCutBackWhenNoneDoes() {
        List<Object> seen = new ArrayList<>();
        // Inputs are trimmed and then matched. Only one country begins with " Polan", so it is
        // completed to Poland. Poland already matches, so it gives NoChange. No country begins
        // with Polandx, so it is cut back to Poland, the longest prefix that still matches.
        Object results = new CountryValidationUseCase().execute(
                new streams.FlowableSourceOperator<>(Observable.just(" Polan", "Poland", "Polandx"), null, 3),
                value -> { seen.add(value); return kotlin.Unit.INSTANCE; })
                .toList().blockingGet();

        assertEquals(Arrays.asList(new MatchedCountry("Poland"), NoChange.INSTANCE, new PartialCountry("Poland")), results);
        // The callback receives every result, in the same order as the stream emits them.
        assertEquals(results, seen);
    }

    @Test
    public void aTagIsTakenWhenATagBeginsSoElseCutBack() {
        TagValidationUseCase useCase = new TagValidationUseCase();
        ProfileTagDomainModel workshop = new ProfileTagDomainModel(3, "Workshop", 1, "#00ff00", 7);
        List<TagWithEvent> tags = Collections.singletonList(new TagWithEvent(workshop, event()));

        // The blank in "work " is dropped and Workshop begins with work ignoring case, so a
        // ValidTag comes out. No tag begins with Worms, so it is cut back to Wor, the longest
        // prefix Workshop shares.
        Object results = useCase.execute(
                new streams.FlowableSourceOperator<>(Observable.just("work ", "Worms"), null, 3), tags)
                .toList().blockingGet();

        assertEquals(Arrays.asList(new ValidTag("work"), new PartialTag("Wor")), results);
    }

    @Test
    public void theTagListNarrowsToTheTagsThatBeginWithTheTypedTextInAnyCase() {
        ProfileTagDomainModel workshop = new ProfileTagDomainModel(3, "Workshop", 1, "#00ff00", 7);
        ProfileTagDomainModel keynote = new ProfileTagDomainModel(4, "Keynote", 2, "#0000ff", 7);
        TagDropdownAdapter adapter = new TagDropdownAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new TagWithEvent(workshop, event()), new TagWithEvent(keynote, event())));
        ListFilter filter = (ListFilter) adapter.getFilter();

        // publishResults is called by hand with performFiltering's result, so the adapter changes
        // before the next line runs. wORK matches only Workshop because case is ignored.
        filter.publishResults("wORK", filter.performFiltering("wORK"));
        assertEquals(1, adapter.getCount());
        // The adapter's items are tag names as strings, since only a String can equal "Workshop".
        assertEquals("Workshop", adapter.getItem(0));

        // An empty query brings back every tag.
        filter.publishResults("", filter.performFiltering(""));
        assertEquals(2, adapter.getCount());
    }

    /**
     * Builds the event that each TagWithEvent needs; none of the assertions look at its fields.
     */
    private static EventDomainModel event() {
        EventColorsDomainModel colors = new EventColorsDomainModel("#112233", "#112233", "#000000", "#ffffff",
                "#000000", "#112233", "#eeeeee", "#ffffff");
        return new EventDomainModel(7, "Furniture Congress", "", 0L, 0L, "", "", "Hall A", false, true, null, null,
                null, 0.0, 0.0, "open", false, "", "Europe/Warsaw", null, false, null, null, null, null, null, colors);
    }
}
