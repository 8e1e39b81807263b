/*
 * Runs SaveAgendaFiltersUseCase over two filter categories and reads the stored booleans back
 * through PreferencesStorage. The storage is built with no database because only preference values
 * are touched. The result arrives asynchronously, so the test keeps running Robolectric's main
 * looper until a value or an error is seen, then checks the keys.
 */
package com.quaderel.domain.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import filterdomain.FilterCategoryDomainModel;
import filterdomain.FilterItemDomainModel;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Filtering the agenda: the chosen filters are kept under the keys the agenda reads them back from.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveAgendaFiltersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachFilterChoiceIsStoredUnderItsCategoryAndItem() throws Exception {
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        SaveAgendaFiltersUseCase useCase = new SaveAgendaFiltersUseCase(preferences, new SchedulerProvider());
        // Both categories hold an item with id "7", so each key must include the category id to
        // keep the two apart.
        FilterCategoryDomainModel paths = new FilterCategoryDomainModel(11111, Arrays.asList(
                new FilterItemDomainModel("7", "Keynotes", null, false),
                new FilterItemDomainModel("8", "Workshops", null, true)));
        FilterCategoryDomainModel places = new FilterCategoryDomainModel(22222, Collections.singletonList(
                new FilterItemDomainModel("7", "Hall A", null, true)));

        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute(Arrays.asList(paths, places))).subscribe(observer);
        // At most 200 rounds of about 10 ms each. Every round runs the main looper's queued tasks,
        // and the loop stops at the first value or error.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        observer.assertNoErrors();
        assertEquals(Boolean.TRUE, observer.values().get(0));
        // Each key joins the prefix, the category id and the item id with hyphens, for example
        // _agenda_filter_key-11111-7 for category 11111 and item 7. Each default is the opposite
        // of the expected value, so a missing key would fail the check.
        assertFalse(preferences.getBooleanValue("_agenda_filter_key-11111-7", true));
        assertTrue(preferences.getBooleanValue("_agenda_filter_key-11111-8", false));
        assertTrue(preferences.getBooleanValue("_agenda_filter_key-22222-7", false));
        // Item 9 was never passed in, so this check only holds if its key is absent or stored as
        // true.
        assertTrue(preferences.getBooleanValue("_agenda_filter_key-11111-9", true));
    }
}
