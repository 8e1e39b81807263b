/*
 * Keeps a fixed list of 25 component type names, built once when the class is first initialized
 * and read through the static field.
 */
package lorleza;

import converters.MeetingResponseConverter;

import java.util.List;

public abstract class ComponentNames {
    /**
     * Assigned only in the static initializer below; the abstract class is never instantiated
     * here, so the list is only reached statically.
     */
    public static final List componentNames;

    static {
        // A new component type has to be added to this array to appear in componentNames.
        String[] elements = new String[]{
                "AgendaComponent",
                "SpeakerComponent",
                "AttendeesComponent",
                "NewsSocialMediaComponent",
                "BannerComponent",
                "InteractiveMapComponent",
                "SurveyQuizComponent",
                "PrivaRioComponent",
                "TreasureHuntComponent",
                "BralaVoComponent",
                "PartnerComponent",
                "WwwResourcesComponent",
                "ExhibitorComponent",
                "VenueComponent",
                "EventInfoComponent",
                "AdminComponent",
                "PelraVanComponent",
                "QrCodeComponent",
                "TaxiComponent",
                "HelpDeskComponent",
                "BookingComponent",
                "AudioVisualComponent",
                "ModeratorComponent",
                "GamificationComponent",
                "FormComponent"
        };
        componentNames = MeetingResponseConverter.listOf(elements);
    }
}
