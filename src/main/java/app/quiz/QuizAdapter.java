/*
 * Binds quiz and survey list items to rows of item_quiz, with one layout variant chosen for the
 * whole adapter by its mode. In mode 0 a row shows a completed/total counter, a progress bar in
 * the event's primary colour, a lock icon and an optional submit button. In mode 1 a row keeps the
 * title, icon and section header but hides the counter, the questions title and the progress bar.
 * Taps reach QuizHostCallbacks through QuizItemClickListener, whose type code selects open or
 * submit. The item list and diffing come from BaseListAdapter.
 */
package app.quiz;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import quizmodel.QuizDomainModel;

import views.ViewUtils;
import adapters.BaseListAdapter;
import app.diff.ItemDiffCallback;
import quizlist.QuizListItem;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.event.quiz.uncompleted.adapter.QuizAdapterMode;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.quiz.QuizModeDomainModel;
import com.quaderel.kongresmeblarstwa.R;

public final class QuizAdapter extends BaseListAdapter {
    /**
     * When true, lock icons stay hidden even on quizzes marked locked.
     */
    public final boolean unlocked;
    public final QuizAdapterMode mode;
    public final QuizHostCallbacks hostCallbacks;
    public final EventColorsDomainModel eventColors;

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(22);

    public QuizAdapter(QuizAdapterMode quizAdapterMode, EventColorsDomainModel eventColors, QuizHostCallbacks quizHostCallbacks, boolean unlocked) {
        super(DIFF_CALLBACK, 1);
        this.mode = quizAdapterMode;
        this.eventColors = eventColors;
        this.hostCallbacks = quizHostCallbacks;
        this.unlocked = unlocked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Every view type inflates the same layout; the mode, not the view type, decides which
        // parts are shown.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz, parent, false);
        return new QuizViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        // The mode is final, so one adapter binds every one of its rows through the same branch.
        int ordinal = mode.ordinal();
        QuizHostCallbacks quizHostCallbacks = hostCallbacks;
        View view = quizViewHolder.itemView;
        switch (ordinal) {
            case 0:
                Object item = getItem(position);
                QuizListItem quizListItem = (QuizListItem) item;
                EventColorsDomainModel eventColorsDomainModel = eventColors;
                QuizDomainModel quizDomainModel = quizListItem.quiz;
                QuizModeDomainModel quizModeDomainModel = quizDomainModel.mode;
                quizViewHolder.bindSection(quizListItem.showSection, quizModeDomainModel);
                // The holder keeps the id of the quiz it currently shows, replaced on each bind.
                quizViewHolder.quizId = quizDomainModel.id;
                quizViewHolder.bindIcon(quizDomainModel.mode);
                ((TextView) view.findViewById(R.id.quiz_item_title_text_view)).setText(quizDomainModel.title);
                TextView textView = (TextView) view.findViewById(R.id.quiz_item_questions_number_text_view);
                int completedCount = quizDomainModel.completedCount;
                int questionCount = quizDomainModel.questionCount;
                // Renders with a leading space, for example " 3/12" for 3 answered out of 12.
                textView.setText(" " + completedCount + "/" + questionCount);
                RoundCornerProgressBar progressBar = (RoundCornerProgressBar) view.findViewById(R.id.quiz_item_progress_bar);
                String str = eventColorsDomainModel.primaryColor;
                // With 3 of 12 completed the bar is set to 3 / 12 * 100 = 25.0. With none
                // completed the bar is hidden, so an untouched quiz never reaches the division.
                if (completedCount > 0) {
                    progressBar.setProgress(((float) completedCount / (float) questionCount) * 100.0f);
                    progressBar.setProgressColor(Color.parseColor(str));
                    ViewUtils.show(progressBar);
                } else {
                    ViewUtils.hide(progressBar);
                }
                // The lock icon appears only when the quiz is locked and the adapter was not
                // created with unlocked set. Both visibility branches run so a recycled row never
                // keeps an icon from a previous item.
                if (!quizDomainModel.isLocked || this.unlocked) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.quiz_item_lock_icon);
                    ViewUtils.hide(imageView);
                } else {
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.quiz_item_lock_icon);
                    ViewUtils.show(imageView2);
                }
                ((ConstraintLayout) view.findViewById(R.id.quiz_item_container)).setOnClickListener(new QuizItemClickListener(quizHostCallbacks, quizDomainModel, 0));
                // Only quizzes allowed to submit get the button, tinted with the primary colour
                // for background and ripple and the secondary colour for text; all other quizzes
                // hide it and return.
                if (quizDomainModel.canSubmit) {
                    MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.quiz_item_submit_button);
                    ViewUtils.show(materialButton);
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(str)));
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setTextColor(Color.parseColor(eventColorsDomainModel.secondaryColor));
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setRippleColor(ColorStateList.valueOf(Color.parseColor(str)));
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setOnClickListener(new QuizItemClickListener(quizHostCallbacks, quizDomainModel, 1));
                    return;
                }
                MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.quiz_item_submit_button);
                ViewUtils.hide(materialButton2);
                return;
            case 1:
                Object item2 = getItem(position);
                QuizListItem quizListItem2 = (QuizListItem) item2;
                QuizDomainModel quizDomainModel2 = quizListItem2.quiz;
                QuizModeDomainModel quizModeDomainModel2 = quizDomainModel2.mode;
                quizViewHolder.bindSection(quizListItem2.showSection, quizModeDomainModel2);
                quizViewHolder.quizId = quizDomainModel2.id;
                quizViewHolder.bindIcon(quizDomainModel2.mode);
                ((TextView) view.findViewById(R.id.quiz_item_title_text_view)).setText(quizDomainModel2.title);
                ((ConstraintLayout) view.findViewById(R.id.quiz_item_container)).setOnClickListener(new QuizItemClickListener(quizHostCallbacks, quizDomainModel2, 2));
                TextView textView2 = (TextView) view.findViewById(R.id.quiz_item_questions_number_text_view);
                ViewUtils.hide(textView2);
                TextView textView3 = (TextView) view.findViewById(R.id.quiz_item_questions_title_text_view);
                ViewUtils.hide(textView3);
                RoundCornerProgressBar progressBar2 = (RoundCornerProgressBar) view.findViewById(R.id.quiz_item_progress_bar);
                ViewUtils.hide(progressBar2);
                return;
            // Any other mode binds nothing.
            default:
                return;
        }
    }
}
