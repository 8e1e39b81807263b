package interactivemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import app.interactivemap.model.InteractiveMapLocationDomainModel;
import app.interactivemap.model.RectShape;
import app.schedulers.SchedulerProvider;

import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.InitializeShapesRequestHandler;
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapLambda;

import interactivemap3.InteractiveMapInitializationResult;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import mapfigures.RectFigure;
import mapmodels.SetFigureSelectionResult;
import mapparams.InteractiveMapShapesRequest;
import mapparams.SetFigureSelectionRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rc.ShapeItem;

// The interactive map: a map's locations become figures fitted to the view (or centred on the
// chosen location), and a tap selects the location under it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractiveMapFiguresTest {
    private static final float EPS = 0.01f;

    /** A 100 x 100 square location centred on (x, y). */
    private static InteractiveMapLocationDomainModel square(int locationId, float x, float y) {
        RectShape shape = new RectShape(new Pair<>(x, y), new Pair<>(100f, 100f), 0f, 1, locationId, "#FF0000", 1, false);
        return new InteractiveMapLocationDomainModel(locationId, 3, "Stand " + locationId, shape, Collections.emptyList());
    }

    private static InteractiveMapInitializationResult build(Integer selectedLocationId) {
        return build(selectedLocationId, Arrays.asList(square(7, 50f, 50f), square(9, 250f, 50f)));
    }

    private static InteractiveMapInitializationResult build(Integer selectedLocationId, List<InteractiveMapLocationDomainModel> locations) {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        InteractiveMapShapesRequest request = new InteractiveMapShapesRequest(1000, 500, metrics, null, selectedLocationId, locations);
        InitializeInteractiveMapShapesUseCase useCase = new InitializeInteractiveMapShapesUseCase(new SchedulerProvider());
        return new InitializeShapesRequestHandler(useCase).invoke(request);
    }

    @Test
    public void theWholeMapIsFittedToTheViewOrCentredOnTheChosenLocation() {
        // The locations span x 0..300, y 0..100: a 1000 x 500 view fits them at 1000 / 300.
        InteractiveMapInitializationResult whole = build(null);
        assertEquals(2, whole.initializedFigures.size());
        ShapeItem first = whole.initializedFigures.get(0);
        ShapeItem second = whole.initializedFigures.get(1);
        assertTrue(first instanceof RectFigure);
        assertEquals(7, first.getId());
        assertEquals(9, second.getId());
        assertEquals(1000f / 300f, whole.initialScaleFactor, EPS);
        assertEquals(whole.initialScaleFactor, whole.currentScaleFactor, EPS);
        assertEquals(0f, first.bounds.left, EPS);
        assertEquals(1000f / 3f, first.bounds.right, EPS);
        assertEquals(1000f, second.bounds.right, EPS);
        assertFalse(first.isSelected() || second.isSelected());

        // A chosen location is selected and the map starts zoomed so that it fills half the view.
        InteractiveMapInitializationResult centred = build(9);
        assertFalse(centred.initializedFigures.get(0).isSelected());
        assertTrue(centred.initializedFigures.get(1).isSelected());
        assertEquals(2.5f, centred.currentScaleFactor, EPS);
        assertEquals(1000f / 300f, centred.initialScaleFactor, EPS);
    }

    @Test
    public void aMapWithNoLocationsYetIsSetUpWithoutFigures() {
        assertTrue(build(null, Collections.emptyList()).initializedFigures.isEmpty());
    }

    @Test
    public void aTapSelectsTheLocationUnderItAndFollowsThePan() {
        List<ShapeItem> figures = build(null).initializedFigures;
        ShapeItem left = figures.get(0);
        ShapeItem right = figures.get(1);

        SetFigureSelectionResult onRight = SetFigureSelectionFromTapLambda.INSTANCE.invoke(new SetFigureSelectionRequest(figures, 800f, 100f));
        assertEquals(Integer.valueOf(9), onRight.getShapeId());
        assertTrue(right.isSelected());
        assertFalse(left.isSelected());

        // Between the two squares: nothing is hit and every selection is cleared.
        SetFigureSelectionResult between = SetFigureSelectionFromTapLambda.INSTANCE.invoke(new SetFigureSelectionRequest(figures, 500f, 100f));
        assertNull(between.getShapeId());
        assertFalse(left.isSelected() || right.isSelected());

        // Panning the map 400 px left moves the figures with it; applying the same pan again does
        // not move them further.
        Matrix pan = new Matrix();
        pan.postTranslate(-400f, 0f);
        for (ShapeItem figure : figures) {
            figure.c(pan);
            figure.c(pan);
        }
        assertEquals(600f, right.bounds.right, EPS);
        SetFigureSelectionResult afterPan = SetFigureSelectionFromTapLambda.INSTANCE.invoke(new SetFigureSelectionRequest(figures, 500f, 100f));
        assertEquals(Integer.valueOf(9), afterPan.getShapeId());
    }
}
