/*
 * Implements the quiz repository by composing reactive pipelines over local DAOs and the remote
 * ApiService. Reads build a bound SqlQuery, hand it to a DAO-backed callable through RoomRxHelper,
 * and map the rows to the returned type; the two observe methods also name the tables their stream
 * is tied to. deleteQuiz, deleteQuizzesFromComponent, resetQuizProgress and saveQuizResponses each
 * wrap a StorageAction, built from this storage and the request body, in a CallableSingle and map
 * its result with a singleton mapper. loadQuizzes and submitQuiz layer a further step onto their
 * first result before the final mapping.
 */
package com.quaderel.data.storage.quiz;

import actions.StorageAction;

import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import dbquery.RoomRxHelper;
import dbquery.SqlQuery;

import functions.FunctionWrapper;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import java.util.List;

import operators.FlowableSourceOperator;

import app.data.queries.QueryTask;

import app.partner.dao.PartnerDao;
import app.partner.dao.QuizAnswerDao;
import app.partner.dao.QuizDao;
import app.partner.dao.QuizQueryCallable;
import app.partner.dao.QuizQuestionDao;
import app.partner.dao.QuizResponseDao;

import quizdomain.DeleteComponentQuizzesBody;
import quizdomain.DeleteQuizBody;
import quizdomain.GetQuizResultBody;
import quizdomain.LoadQuizzesBody;
import quizdomain.ObserveQuizQuestionsBody;
import quizdomain.ObserveQuizzesBody;
import quizdomain.ResetQuizProgressBody;
import quizdomain.SaveQuizResponsesBody;
import quizdomain.SubmitQuizBody;

import repository.QuizRepository;

import schedulers.AppSchedulers;

import singles.CallableSingle;
import singles.FlatMappedSingle;

import sqlutil.PlaceholderUtil;

public final class QuizStorage implements QuizRepository {

    public final RoomDB database;
    public final ApiService restApi;
    public final QuizDao quizzesDao;
    public final QuizQuestionDao quizQuestionsDao;
    public final QuizAnswerDao quizAnswersDao;
    public final QuizResponseDao quizResponsesDao;
    /**
     * Quiz results are read through a PartnerDao; getQuizResult hands it to a QueryTask together
     * with the quiz_results query.
     */
    public final PartnerDao quizResultsDao;

    /**
     * Arguments arrive in a different order from the fields: the answer DAO comes second and the
     * API service last, so callers must follow this signature rather than the field list.
     */
    public QuizStorage(
        RoomDB database, QuizAnswerDao quizAnswerDao, QuizDao quizDao, QuizQuestionDao quizQuestionDao,
        QuizResponseDao quizResponseDao, PartnerDao quizResultsDao, ApiService restApi
    ) {
        this.database = database;
        this.restApi = restApi;
        this.quizzesDao = quizDao;
        this.quizQuestionsDao = quizQuestionDao;
        this.quizAnswersDao = quizAnswerDao;
        this.quizResponsesDao = quizResponseDao;
        this.quizResultsDao = quizResultsDao;
    }

    @Override
    public c_2 deleteQuiz(DeleteQuizBody intention) {
        // The four action-based methods differ only in the StorageAction code and the mapper, so a
        // new one must pair its code with the matching body type.
        StorageAction action = new StorageAction(6, this, intention);
        CallableSingle source = new CallableSingle(action, 1);
        QuizStorage$deleteQuiz$2 mapper = QuizStorage$deleteQuiz$2.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(4, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public c_2 deleteQuizzesFromComponent(DeleteComponentQuizzesBody intention) {
        StorageAction action = new StorageAction(7, this, intention);
        CallableSingle source = new CallableSingle(action, 1);
        QuizStorage$deleteQuizzesFromComponent$2 mapper = QuizStorage$deleteQuizzesFromComponent$2.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(7, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public c_2 getQuizResult(GetQuizResultBody intention) {
        PartnerDao resultsDao = quizResultsDao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM quiz_results WHERE quizId = ?");
        query.bindLong(1, intention.quizId);
        a_2 source = RoomRxHelper.createSingle(new QueryTask(17, resultsDao, query));
        // The quiz_results rows go first through a mapper that also holds this storage and the
        // request, and that stage is then wrapped by a stateless domain mapper.
        QuizStorage$getQuizResult$1 resultMapper = new QuizStorage$getQuizResult$1(this, intention);
        FunctionWrapper resultFunction = new FunctionWrapper(8, resultMapper);
        c_2 mapped = new c_2(source, resultFunction, 0);
        QuizStorage$getQuizResult$2 domainMapper = new QuizStorage$getQuizResult$2();
        FunctionWrapper domainFunction = new FunctionWrapper(9, domainMapper);
        return new c_2(mapped, domainFunction, 2);
    }

    @Override
    public c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody intention) {
        int componentId = intention.component.id;
        QuizDao dao = this.quizzesDao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM quizzes WHERE componentId = ?");
        query.bindLong(1, componentId);
        // Reads every quiz row for the component and lets the singleton mapper turn that list into
        // the answer, with no network call.
        a_2 source = RoomRxHelper.createSingle(new QuizQueryCallable(dao, query, 0));
        QuizStorage$isComponentDataLoaded$1 mapper = QuizStorage$isComponentDataLoaded$1.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(6, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public c_2 loadQuizzes(LoadQuizzesBody intention) {
        e_2 remoteQuizzes = restApi.getQuizzes(intention.eventId, intention.componentId)
                .h(AppSchedulers.io);
        // The remote list is fetched with both the event and component ids from the request, and
        // the saver stage, built from this storage and the same request, wraps that fetch before
        // the final mapping.
        QuizStorage$loadQuizzes$1 saver = new QuizStorage$loadQuizzes$1(this, intention);
        FunctionWrapper saveFunction = new FunctionWrapper(13, saver);
        FlatMappedSingle saved = new FlatMappedSingle(remoteQuizzes, saveFunction, 3);
        QuizStorage$loadQuizzes$2 mapper = QuizStorage$loadQuizzes$2.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(14, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public FlowableSourceOperator observeQuizQuestions(ObserveQuizQuestionsBody intention) {
        QuizQuestionDao dao = this.quizQuestionsDao;
        // Questions sharing an `order` value fall back to the question id, so their sequence stays
        // fixed between emissions.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * from quiz_questions WHERE quizId = ? ORDER BY `order`, quiz_question_id");
        query.bindLong(1, intention.quizId);
        // quiz_answers and quiz_responses are listed besides the queried quiz_questions table,
        // tying the stream to answer and response changes too.
        String[] tables = {"quiz_answers", "quiz_responses", "quiz_questions"};
        QueryTask task = new QueryTask(15, dao, query);
        f_2 observable = RoomRxHelper.createObservable(dao.database, true, tables, task);
        QuizStorage$observeQuizQuestions$1 mapper = new QuizStorage$observeQuizQuestions$1();
        FunctionWrapper function = new FunctionWrapper(5, mapper);
        return new FlowableSourceOperator(observable, function, 2);
    }

    @Override
    public FlowableSourceOperator observeQuizzes(ObserveQuizzesBody intention) {
        QuizDao dao = this.quizzesDao;
        StringBuilder builder = new StringBuilder();
        // LEFT JOINs keep quizzes with no questions, answers or responses; COUNT(DISTINCT
        // RESPONSES.quizQuestionId) counts answered questions, so a quiz with 5 questions where 2
        // have responses (even several each) gets responseCounter 2, and an untouched quiz gets 0.
        builder.append("SELECT QUIZZES.*, COUNT(DISTINCT RESPONSES.quizQuestionId) as responseCounter FROM quizzes QUIZZES LEFT JOIN quiz_questions QUESTIONS ON QUIZZES.quiz_id = QUESTIONS.quizId LEFT JOIN quiz_answers ANSWERS ON QUESTIONS.quiz_question_id = ANSWERS.quizQuestionId LEFT JOIN quiz_responses RESPONSES ON ANSWERS.quiz_answer_id = RESPONSES.quizAnswerId WHERE QUIZZES.componentId = ? AND QUIZZES.isCompleted = ? AND QUIZZES.mode IN (");
        List modes = intention.modes;
        int size = modes.size();
        PlaceholderUtil.appendPlaceholders(size, builder);
        // The argument count is the mode count plus the two fixed arguments; with modes [A, B]
        // acquire gets 4 and the modes bind at indexes 3 and 4.
        SqlQuery query = SqlQuery.acquire(size + 2, builder.append(") GROUP BY QUIZZES.quiz_id").toString());
        query.bindLong(1, intention.componentId);
        // isCompleted is compared as an integer: true binds 1, false binds 0.
        query.bindLong(2, (long) (intention.isCompleted ? 1 : 0));
        // Modes are bound after the component id and the completion flag.
        int index = 3;
        for (String mode : (List<String>) modes) {
            // A null mode binds SQL NULL, which never matches inside IN, so it selects no quiz.
            if (mode == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, mode);
            }
            index++;
        }
        // All four joined tables are listed because responseCounter can change when any of them
        // does.
        String[] tables = {"quizzes", "quiz_questions", "quiz_answers", "quiz_responses"};
        QuizQueryCallable callable = new QuizQueryCallable(dao, query, 1);
        f_2 observable = RoomRxHelper.createObservable(dao.database, true, tables, callable);
        QuizStorage$observeQuizzes$1 mapper = new QuizStorage$observeQuizzes$1();
        FunctionWrapper function = new FunctionWrapper(3, mapper);
        return new FlowableSourceOperator(observable, function, 2);
    }

    @Override
    public c_2 resetQuizProgress(ResetQuizProgressBody intention) {
        StorageAction action = new StorageAction(9, this, intention);
        CallableSingle source = new CallableSingle(action, 1);
        QuizStorage$resetQuizProgress$2 mapper = QuizStorage$resetQuizProgress$2.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(16, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public c_2 saveQuizResponses(SaveQuizResponsesBody intention) {
        StorageAction action = new StorageAction(8, this, intention);
        CallableSingle source = new CallableSingle(action, 1);
        QuizStorage$saveQuizResponses$2 mapper = QuizStorage$saveQuizResponses$2.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(15, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public c_2 submitQuiz(SubmitQuizBody intention) {
        QuizResponseDao dao = quizResponsesDao;
        SqlQuery query = SqlQuery.acquire(1,
                "SELECT QR.* FROM quiz_responses AS QR LEFT JOIN quiz_questions as QQ ON QR.quizQuestionId = QQ.quiz_question_id WHERE QQ.quizId = ?");
        query.bindLong(1, intention.quizId);
        a_2 source = RoomRxHelper.createSingle(new QueryTask(16, dao, query));
        // Each stage wraps the one before: responses are mapped with this storage and the request,
        // the submitter is layered on that result, and a singleton mapper shapes the final value.
        QuizStorage$submitQuiz$1 responseMapper = new QuizStorage$submitQuiz$1(this, intention);
        FunctionWrapper responseFunction = new FunctionWrapper(10, responseMapper);
        c_2 responses = new c_2(source, responseFunction, 0);
        QuizStorage$submitQuiz$2 submitter = new QuizStorage$submitQuiz$2(this, intention);
        FunctionWrapper submitFunction = new FunctionWrapper(11, submitter);
        FlatMappedSingle submitted = new FlatMappedSingle(responses, submitFunction, 3);
        QuizStorage$submitQuiz$3 mapper = QuizStorage$submitQuiz$3.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(12, mapper);
        return new c_2(submitted, function, 2);
    }
}
