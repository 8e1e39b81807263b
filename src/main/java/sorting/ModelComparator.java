package sorting;

import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;
import com.quaderel.data.database.model.speakers.SpeakerInfo;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;

import java.util.Comparator;

/**
 * The orders the database mapper sorts by, chosen by kind: 7 session-ticket reservations by the
 * start of their session, 12 speakers by their order, 13 an exhibitor's contact persons by their
 * order.
 */
public final class ModelComparator implements Comparator<Object> {
    private final int kind;

    public ModelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7:
                return Long.compare(((DalteDexReservationDomainModel) first).getAgendaSessionDisplayData().startTimestamp,
                        ((DalteDexReservationDomainModel) second).getAgendaSessionDisplayData().startTimestamp);
            case 12:
                return Integer.compare(((SpeakerInfo) first).order, ((SpeakerInfo) second).order);
            case 13:
                return Integer.compare(((ExhibitorContactPerson) first).order, ((ExhibitorContactPerson) second).order);
            default:
                throw new IllegalArgumentException("Unknown comparator kind " + kind);
        }
    }
}
