package answers;

import hl.AgendaSessionRatingAnswer;

/** One answer of a closed rating question as its list shows it: not chosen (a SelectedAnswerItem is chosen). */
public class AnswerItem {
    public final AgendaSessionRatingAnswer answer;

    public AnswerItem(AgendaSessionRatingAnswer answer) {
        this.answer = answer;
    }
}
