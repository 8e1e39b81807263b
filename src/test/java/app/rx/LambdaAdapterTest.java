package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

// The adapter that the sign-in and delete-account use cases chain their last step with: a step
// that only stores something (and returns Unit) must pass through, not fail on a cast.
public class LambdaAdapterTest {

    @Test
    public void aStepReturningUnitCompletesTheChain() {
        List<Object> saved = new ArrayList<>();
        LambdaAdapter saveTokens = new LambdaAdapter(25, response -> {
            saved.add(response);
            return Unit.INSTANCE;
        });

        Object result = Single.just("token-response").map(saveTokens).blockingGet();

        assertEquals(1, saved.size());
        assertEquals("token-response", saved.get(0));
        assertSame(Unit.INSTANCE, result);
    }
}
