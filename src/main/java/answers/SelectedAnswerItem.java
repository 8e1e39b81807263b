package answers;

import hl.AgendaSessionRatingAnswer;

/** One answer of a closed rating question that the user chose. */
public final class SelectedAnswerItem extends AnswerItem {

    public SelectedAnswerItem(AgendaSessionRatingAnswer answer) {
        super(answer);
    }
}
