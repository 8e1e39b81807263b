package actions;

import app.quiz.store.QuizResponseDB;

import com.quaderel.data.storage.quiz.QuizStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import quiz.QuizAnswerEvent;

import quizdomain.DeleteComponentQuizzesBody;
import quizdomain.DeleteQuizBody;
import quizdomain.ResetQuizProgressBody;
import quizdomain.SaveQuizResponsesBody;

/**
 * One database write of the quiz storage, run on subscription (QuizStorage wraps it in a Single):
 * 6 deletes one stored quiz, 7 the stored quizzes of a component, 8 replaces the stored responses
 * to one question with the given ones, 9 clears the stored responses to a quiz's questions.
 */
public final class StorageAction implements Callable<Object> {
    public final int kind;
    public final QuizStorage storage;
    public final Object intention;

    public StorageAction(int kind, QuizStorage storage, Object intention) {
        this.kind = kind;
        this.storage = storage;
        this.intention = intention;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 6:
                storage.quizzesDao.deleteQuizzesByIds(Collections.singletonList(((DeleteQuizBody) intention).quizId));
                break;
            case 7:
                storage.quizzesDao.deleteByComponentId(((DeleteComponentQuizzesBody) intention).componentId);
                break;
            case 8: {
                SaveQuizResponsesBody body = (SaveQuizResponsesBody) intention;
                List<QuizResponseDB> responses = new ArrayList<>(body.quizResponses.size());
                // the question's answers come with a null for each unchosen one, which has no response
                for (Object response : body.quizResponses) {
                    QuizAnswerEvent answer = (QuizAnswerEvent) response;
                    if (answer != null) {
                        responses.add(new QuizResponseDB(answer.answerId, body.quizId, answer.text));
                    }
                }
                // the question's old responses go first, so the stored set is exactly the new one
                storage.database.runInTransaction(() -> {
                    storage.quizResponsesDao.deleteByQuestionId(body.quizId);
                    storage.quizResponsesDao.insertAll(responses);
                });
                break;
            }
            case 9:
                storage.quizResponsesDao.deleteByQuizId(((ResetQuizProgressBody) intention).quizId);
                break;
            default:
                throw new IllegalArgumentException("Unknown quiz storage action " + kind);
        }
        return Unit.INSTANCE;
    }
}
