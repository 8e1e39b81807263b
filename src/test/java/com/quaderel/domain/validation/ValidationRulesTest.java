/*
 * Runs each form validation use case over a ValidationStream built from a fixed list of texts,
 * with one shared callback that records every per-text result in order. Each test then checks two
 * outputs side by side: the results the callback collected and the stream of booleans the use case
 * returns, which must line up one to one. The last test checks that
 * CredentialsValidationUseCase.combineValidations merges two boolean streams so that the result is
 * true only once both are true.
 */
package com.quaderel.domain.validation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.PhoneNumberValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import streams.ValidationStream;
import validation.EmailInvalid;
import validation.EmailValid;
import validation.FirstNameEmpty;
import validation.FirstNameValid;
import validation.LastNameEmpty;
import validation.LastNameValid;
import validation.PasswordConfirmationInvalid;
import validation.PasswordConfirmationValid;
import validation.PasswordTooShort;
import validation.PasswordValid;
import validation.PhoneNumberEmpty;
import validation.PhoneNumberMissingPlus;
import validation.PhoneNumberTooShort;
import validation.PhoneNumberValid;

// The form validation use cases, each fed a field's successive texts: the callback gets every
// result, the stream says whether the field passes.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationRulesTest {

    /**
     * Holds whatever the callback receives, in arrival order; JUnit 4 makes a new test instance
     * per test method, so each test starts with an empty list.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Every use case below is handed this same callback, so results interleaves the outputs of all
     * calls made within one test; the lambda returns Unit.INSTANCE as the callback's result.
     */
    private final functions.Callback collect = result -> {
        results.add(result);
        return Unit.INSTANCE;
    };

    /**
     * The cast fixes the element type to Object so that each string is emitted as its own item, in
     * the given order, and then the Observable completes.
     */
    private static ValidationStream texts(String... values) {
        return new ValidationStream(Observable.fromArray((Object[]) values));
    }

    /**
     * toList().blockingGet() waits for completion, which works because fromArray completes after
     * its last item; the copy gives a plain List that assertEquals compares element by element.
     */
    private static List<Object> flags(ValidationStream stream) {
        return new ArrayList<>(stream.toList().blockingGet());
    }

    /**
     * Arrays.asList gives a fixed-size list; List.equals compares element by element, so it equals
     * the ArrayList built by flags or filled by the callback.
     */
    private static <T> List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void emailMustMatchTheWholePatternAfterTrimming() {
        // The cases are empty, no domain, a space instead of '@', a valid address with surrounding
        // spaces (valid once trimmed), and a valid address followed by an extra word (invalid,
        // because the whole text must match).
        List<Object> passes = flags(new EmailValidationUseCase().verifyEmail(
                texts("", "anna@", "anna example.com", "  anna@example.com  ", "anna@example.com x"), collect));
        assertEquals(list(EmailInvalid.INSTANCE, EmailInvalid.INSTANCE, EmailInvalid.INSTANCE,
                EmailValid.INSTANCE, EmailInvalid.INSTANCE), results);
        assertEquals(list(false, false, false, true, false), passes);
    }

    @Test
    public void passwordNeedsMoreThanSixCharactersAfterTrimming() {
        // Six characters fail even when padded, since trimming brings "  123456  " back to six;
        // seven is the first length that passes.
        List<Object> passes = flags(new PasswordValidationUseCase().verifyPassword(
                texts("", "123456", "  123456  ", "1234567"), collect));
        assertEquals(list(PasswordTooShort.INSTANCE, PasswordTooShort.INSTANCE, PasswordTooShort.INSTANCE,
                PasswordValid.INSTANCE), results);
        assertEquals(list(false, false, false, true), passes);
    }

    @Test
    public void namesMustNotBeEmptyOrBlank() {
        // flags blocks until the first-name stream completes, so all first-name results land in
        // results before any last-name result.
        List<Object> first = flags(new FirstNameValidationUseCase().verifyFirstName(texts("", "   ", "A"), collect));
        List<Object> last = flags(new LastNameValidationUseCase().verifyLastName(texts(" \t", "Nowak"), collect));
        assertEquals(list(FirstNameEmpty.INSTANCE, FirstNameEmpty.INSTANCE, FirstNameValid.INSTANCE,
                LastNameEmpty.INSTANCE, LastNameValid.INSTANCE), results);
        assertEquals(list(false, false, true), first);
        assertEquals(list(false, true), last);
    }

    @Test
    public void phoneNumberNeedsAPlusAndElevenCharacters() {
        // The expected results trace the checks in this order: blank after trimming, then a
        // missing '+', then length. "48123456789" has 11 characters yet reports the missing plus;
        // "+4812345" has 8 and is too short; the padded number trims to 12; "+1234567890" has
        // exactly 11 and passes.
        List<Object> passes = flags(new PhoneNumberValidationUseCase().verifyPhoneNumber(
                texts("  ", "48123456789", "+4812345", " +48123456789 ", "+1234567890"), collect));
        assertEquals(list(PhoneNumberEmpty.INSTANCE, PhoneNumberMissingPlus.INSTANCE, PhoneNumberTooShort.INSTANCE,
                PhoneNumberValid.INSTANCE, PhoneNumberValid.INSTANCE), results);
        assertEquals(list(false, false, false, true, true), passes);
    }

    @Test
    public void notEmptyTextRejectsBlankText() {
        // This use case hands the callback plain booleans instead of result objects, so the
        // collected results and the returned flags are the same list.
        Object passes = new NotEmptyTextValidationUseCase().verifyNotEmptyText(texts("", "   ", "x"), collect)
                .toList().blockingGet();
        assertEquals(list(false, false, true), results);
        assertEquals(list(false, false, true), passes);
    }

    @Test
    public void repeatedPasswordMustEqualThePassword() {
        // The password stream has one value; the first repeat differs by one character and fails,
        // the second equals it and passes.
        List<Object> passes = flags(RepeatPasswordValidationUseCase.verifyRepeatPassword(
                texts("secret123"), texts("secret12", "secret123"), collect));
        assertEquals(list(PasswordConfirmationInvalid.INSTANCE, PasswordConfirmationValid.INSTANCE), results);
        assertEquals(list(false, true), passes);
    }

    @Test
    public void credentialsPassOnlyWhenEveryFieldPasses() {
        // One stream is true throughout and the other goes false then true, so the combined stream
        // is expected to go false then true.
        Object combined = CredentialsValidationUseCase.combineValidations(
                new ValidationStream(Observable.just(true)),
                new ValidationStream(Observable.fromArray(false, true)))
                .toList().blockingGet();
        assertEquals(list(false, true), combined);
    }
}
