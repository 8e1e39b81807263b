/*
 * Empty abstract type; a null of it picks a SubFragmentInjector constructor.
 */
package app.di;

public abstract class SpeakerProfileSubcomponent {
}
