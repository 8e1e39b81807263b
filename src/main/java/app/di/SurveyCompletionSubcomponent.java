/*
 * Empty abstract type; its typed null picks a SubFragmentInjector constructor overload.
 */
package app.di;

public abstract class SurveyCompletionSubcomponent {
}
