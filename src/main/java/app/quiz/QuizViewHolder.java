/*
 * Holds one item_quiz row and binds its mode-dependent parts: the icon drawable and an optional
 * section header naming quizzes or surveys. QuizAdapter calls both methods on each bind and also
 * writes quizId.
 */
package app.quiz;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;

import com.quaderel.domain.quiz.QuizModeDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.NoWhenBranchMatchedException;

public final class QuizViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays -1 until the adapter assigns the bound quiz's id.
     */
    public int quizId = -1;

    public QuizViewHolder(View view) {
        super(view);
    }

    public final void bindIcon(QuizModeDomainModel quizModeDomainModel) {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.quiz_item_icon_image_view);
        // Switching on a null mode throws NullPointerException; values other than the two listed
        // leave the current drawable in place.
        switch (quizModeDomainModel) {
            case QUIZZES: {
                Context context2 = imageView.getContext();
                imageView.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.icon_quiz));
                break;
            }
            case SURVEYS: {
                Context context = imageView.getContext();
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_survey));
                break;
            }
            default:
                break;
        }
    }

    public final void bindSection(boolean showSection, QuizModeDomainModel quizModeDomainModel) {
        String string;
        TextView textView = (TextView) this.itemView.findViewById(R.id.quiz_item_section_text_view);
        // A hidden header still needs the explicit hide call, because the row may have shown one
        // for a previous item.
        if (showSection) {
            switch (quizModeDomainModel) {
                case QUIZZES:
                    string = textView.getContext().getResources().getString(R.string.quiz_quizzes);
                    break;
                case SURVEYS:
                    string = textView.getContext().getResources().getString(R.string.quiz_surveys);
                    break;
                default:
                    // Unlike bindIcon, an unhandled mode here throws when a header has to be
                    // shown.
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(string);
            ViewUtils.show(textView);
            return;
        }
        ViewUtils.hide(textView);
    }
}
