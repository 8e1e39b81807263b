/*
 * Builds a sorted list of country names from the JVM's available locales and checks input by
 * case-insensitive prefix match against it. execute() stores that list in the countries field,
 * then passes the string stream through ValidationTransformer (kind 0), which flatMaps each value
 * through a CountryVerifier bound to this instance. The caller's callback is then wrapped and
 * applied to the verified stream.
 */
package com.quaderel.domain.settings.editprofile;

import reactive.EventStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import tags.FunctionWrapper;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

import streams.FlowableSourceOperator;

import kotlin.text.StringsKt;

/**
 * Contains logic to validate country name.
 */
public final class CountryValidationUseCase {

    /**
     * Kind 0 selects the country branch of ValidationTransformer.apply, so the verifier it creates
     * is bound to this use case.
     */
    public final ValidationTransformer validationTransformer = new ValidationTransformer(this, 0);
    /**
     * Available countries list.
     */
    public ArrayList<String> countries;

    /**
     * @return List of countries.
     */
    public static ArrayList<String> getCountries() {
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> countries = new ArrayList<>();

        Intrinsics.checkNotNullExpressionValue(locales, "locales");
        for (Locale object : locales) {
            String country = object.getDisplayCountry();

            Intrinsics.checkNotNullExpressionValue(country, "country");
            int startIndex = 0;
            // Scans inward from both ends, skipping chars at or below code 32 (space and control
            // characters), to find whether any visible text remains. For example, " " leaves
            // startIndex 1 above endIndex 0, an empty range, so the name is skipped.
            int endIndex = country.length() - 1;
            boolean startFound = false;
            while (startIndex <= endIndex) {
                boolean isSpace;
                if (Intrinsics.compare(country.charAt(!startFound ? startIndex : endIndex), 32) <= 0) {
                    isSpace = true;
                } else {
                    isSpace = false;
                }
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                    } else {
                        startIndex++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    endIndex--;
                }
            }
            // Only the blank check uses the trimmed range; the untrimmed name is what gets stored.
            // The contains check drops names shared by several locales of one country.
            if (country.subSequence(startIndex, endIndex + 1).toString().length() > 0
                && !countries.contains(country)) {
                countries.add(country);
            }
        }

        if (countries.size() > 1) {
            Collections.sort(countries);
        }

        return countries;
    }

    /**
     * @param country Name of the country.
     * @return Validation result.
     */
    public static boolean isValidCountry(String country) {
        // Rebuilds the list on every call rather than reading the countries field. "spa" matches
        // "Spain", and an empty input matches as soon as any country exists.
        for (String name : getCountries()) {
            if (StringsKt.startsWith(name, country, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Executes verifyCountry process and transform the observable sequence adding verification
     * corresponding value.
     *
     * @param stream   Observable sequence corresponding to String observable.
     * @param callback Callback passed to the result mapping.
     * @return Observable sequence with the verification result.
     */
    public FlowableSourceOperator execute(FlowableSourceOperator stream, Callback callback) {
        // Refreshed on each call, before the stream is built around this instance.
        countries = getCountries();

        EventStream composeObservable = validationTransformer.apply(stream);
        CountryExecuteCallback function = new CountryExecuteCallback((kotlin.jvm.functions.Function1) callback);
        FunctionWrapper wrapper = new FunctionWrapper(5, function);

        return new FlowableSourceOperator(composeObservable, wrapper, 2);
    }
}
