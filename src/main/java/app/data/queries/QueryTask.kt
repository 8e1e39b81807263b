/*
 * Runs one of many unrelated background jobs behind a single Callable, picked by the integer kind.
 * Most kinds read rows from a cursor and turn each row into a model object. Others run one update
 * statement, two analytics lookups, crash-report file handling or a loader step. The constructor
 * stores kind, source and argument, and call() dispatches on kind, often through queryList,
 * queryInteger, flushCrashReports or a private query helper. Each cursor path closes its cursor in
 * a finally block, and finalize calls H() on the argument for the query-backed kinds. A source or
 * argument whose type doesn't match the kind fails at its first cast with ClassCastException.
 */
package app.data.queries

import android.database.Cursor
import android.os.Binder
import android.util.Log
import androidx.core.os.OperationCanceledException
import androidx.room.EmptyResultSetException
import app.db.core.AttachmentDB
import app.model.CheckInUserDB
import app.badge.CheckInUserDao
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.measurement.internal.zzp
import com.google.gson.Gson
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel
import converters.TypeTokenList
import converters.TypeTokenMap
import app.coupon.BelraRixCategoryDB
import app.coupon.BelraRixDB
import app.dao.BelraRixCategoryDao
import app.dao.BelraRixDao
import eventday.UnavailabilityDB
import app.component.dao.EventDayDao
import com.quaderel.data.database.model.bravano.ExhibitorContactUser
import bravano.Exhibitor as ExhibitorDB
import app.exhibitor.dao.ExhibitorContactUserDao
import app.data.friends.FriendDao
import app.facebook.k0_2
import h1.x_2
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import lists.ListConverters
import app.moderator.db.ExhibitorModeratorDao
import app.moderator.db.SpeakerModeratorDao
import n7.n_2
import app.partner.model.PartnerContactPersonDB as PartnerContactPersonModel
import app.partners.PartnerContactPersonDao
import q5.x4_2
import app.quiz.store.QuizQuestionDB
import app.quiz.store.QuizQuestionWithAnswersAndResponsesDB
import app.quiz.store.QuizResponseDB
import app.quiz.store.QuizResultDB
import app.partner.dao.PartnerDao
import app.partner.dao.QuizDao
import app.partner.dao.QuizQuestionDao
import app.partner.dao.QuizResponseDao
import app.data.model.SessionAttachmentDB
import app.data.model.SessionRatingDB
import storage.keys.SessionAttendanceDB
import agenda.rating.AgendaSessionRatingResponseDB
import app.agenda.SessionAttendanceDao as SessionActionDao
import app.agenda.SessionAttachmentDao
import app.agenda.SessionRatingDao
import app.agenda.RatingResponseDao as SessionRatingResponseDao
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB
import app.socialmedia.SocialMediaChannelDao
import app.socialmedia.SocialMediaNewsDao
import speaker.SpeakerCategoryModel
import speaker.SpeakerInfo
import speaker.SpeakerInfoCategory
import speaker.SpeakerInfoWrapper
import app.speaker.SpeakerCategoryDaoImpl as SpeakerCategoryDao
import app.db.user.UserSpecificFieldsDB
import app.db.user.UserTagDB
import app.user.dao.UserSpecificFieldsDao
import app.user.dao.UserTagDao
import app.tasks.p_2

/**
 * Implements Callable<Any?> because each kind returns a different shape: a list of models, a
 * single model or null, an Int or null, a p_2, or the loader result for kind 0.
 */
class QueryTask : Callable<Any?> {

    /**
     * Fixed at construction and read by call, finalize, queryList, queryInteger and
     * flushCrashReports to choose a branch. A given number has to mean the same source and
     * argument types in all five of them, or one of the casts fails.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the receiver, which each branch casts to its own type: for example SpeakerModeratorDao
     * for 12, FriendDao for 10, QuizDao for 14, SessionActionDao for 21, a_2 for 0 and jv.e_2 for
     * 3.
     */
    @JvmField
    val source: Any?

    @JvmField
    var argument: Any?

    constructor(kind: Int, source: Any?, argument: Any?) {
        this.kind = kind
        this.source = source
        // Holds the per-kind input, judged by the casts: an x_2 query for the cursor kinds, a
        // String for 1, a nullable String for 21, a zzp for 2, a Boolean for 3, an x1.l_2 for 4,
        // and null for kind 0.
        this.argument = argument
    }

    /**
     * Builds a kind-0 task. call() casts source back to a_2 and never reads argument on that path,
     * so argument is null here.
     */
    constructor(task: a_2) {
        this.kind = 0
        this.source = task
        this.argument = null
    }

    /**
     * The JVM may call this before it reclaims the object. H() is called only for kinds whose
     * argument the other methods cast to x_2. Kinds 0 to 4 and 21 carry a null, String, zzp,
     * Boolean or l_2 argument, so they are left out, and the cast cannot fail for them.
     */
    fun finalize() {
        when (kind) {
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 25, 26, 27 -> (argument as x_2).H()
            else -> {
                // the other kinds hold no query to release
            }
        }
    }

    /**
     * Serves kind 12 from both call and queryList. It runs the query against the
     * SpeakerModeratorDao database and maps every row, in cursor order, into a SpeakerInfo. A
     * query with no rows gives an empty list rather than null.
     */
    private fun querySpeakers(): ArrayList<SpeakerInfo> {
        // The third argument is false here, as on every single-pass path. Only queryQuizQuestions,
        // which walks its cursor twice, passes true.
        val c: Cursor = androidx.room.util.DBUtil.query((source as SpeakerModeratorDao).database, argument as x_2, false)
        try {
            // Each lookup runs once, before the row loop. Its result is then used as the column
            // position in every get call for every row, so a row costs no lookups by name.
            val speakerIdIndex = w4.f_2.l(c, "speaker_id")
            val speakerComponentIdIndex = w4.f_2.l(c, "speakerComponentId")
            val uuidIndex = w4.f_2.l(c, "uuid")
            val orderIndex = w4.f_2.l(c, "order")
            val firstNameIndex = w4.f_2.l(c, "firstName")
            val lastNameIndex = w4.f_2.l(c, "lastName")
            val vipIndex = w4.f_2.l(c, "vip")
            val positionIndex = w4.f_2.l(c, "position")
            val companyIndex = w4.f_2.l(c, "company")
            val attachmentIdIndex = w4.f_2.l(c, "attachment_id")
            val fileUrlIndex = w4.f_2.l(c, "attachment_fileUrl")
            val thumbnail200Index = w4.f_2.l(c, "attachment_thumbnail200Url")
            val thumbnail750Index = w4.f_2.l(c, "attachment_thumbnail750Url")
            val contentTypeIndex = w4.f_2.l(c, "attachment_contentType")
            val heightIndex = w4.f_2.l(c, "attachment_height")
            val widthIndex = w4.f_2.l(c, "attachment_width")
            val sizeIndex = w4.f_2.l(c, "attachment_size")
            // The cursor's row count only sets the initial capacity, so the list doesn't regrow
            // while it fills. The list's size comes only from the adds below.
            val arrayList = ArrayList<SpeakerInfo>(c.count)
            while (c.moveToNext()) {
                val speakerId = c.getString(speakerIdIndex)
                val speakerComponentId = c.getInt(speakerComponentIdIndex)
                val uuid = c.getString(uuidIndex)
                val order = c.getInt(orderIndex)
                val firstName = c.getString(firstNameIndex)
                val lastName = c.getString(lastNameIndex)
                // The flag is stored as an integer, and any non-zero value, 2 as well as 1,
                // becomes true. Only 0 gives false.
                val vip = c.getInt(vipIndex) != 0
                val position = c.getString(positionIndex)
                val company = c.getString(companyIndex)
                // An AttachmentDB is built unless all eight attachment_ columns are NULL. One
                // non-null column is enough. For example, a row with only attachment_fileUrl set
                // still gets an AttachmentDB, and all eight columns are read for it, including the
                // NULL ones.
                val attachment = if (!(c.isNull(attachmentIdIndex) && c.isNull(fileUrlIndex) && c.isNull(thumbnail200Index) && c.isNull(thumbnail750Index) && c.isNull(contentTypeIndex) && c.isNull(heightIndex) && c.isNull(widthIndex) && c.isNull(sizeIndex))) AttachmentDB(c.getInt(attachmentIdIndex), c.getString(fileUrlIndex), c.getString(thumbnail200Index), c.getString(thumbnail750Index), c.getString(contentTypeIndex), c.getInt(heightIndex), c.getInt(widthIndex), c.getDouble(sizeIndex)) else null
                arrayList.add(SpeakerInfo(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachment))
            }
            return arrayList
        } finally {
            // Runs on the return path and when any get call or constructor throws, so the cursor
            // is closed whichever way the method leaves.
            c.close()
        }
    }

    /**
     * Serves kind 13 and follows the same steps as querySpeakers against the
     * PartnerContactPersonDao database. Each row becomes a PartnerContactPersonModel, and an empty
     * result gives an empty list.
     */
    private fun queryPartnerContacts(): ArrayList<PartnerContactPersonModel> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as PartnerContactPersonDao).database, argument as x_2, false)
        try {
            val idIndex = w4.f_2.l(c, "id")
            val partnerIdIndex = w4.f_2.l(c, "partnerId")
            val orderIndex = w4.f_2.l(c, "order")
            val firstNameIndex = w4.f_2.l(c, "firstName")
            val lastNameIndex = w4.f_2.l(c, "lastName")
            val descriptionIndex = w4.f_2.l(c, "description")
            val phoneIndex = w4.f_2.l(c, "phone")
            val emailIndex = w4.f_2.l(c, "email")
            val attachmentIdIndex = w4.f_2.l(c, "attachment_id")
            val fileUrlIndex = w4.f_2.l(c, "attachment_fileUrl")
            val thumbnail200Index = w4.f_2.l(c, "attachment_thumbnail200Url")
            val thumbnail750Index = w4.f_2.l(c, "attachment_thumbnail750Url")
            val contentTypeIndex = w4.f_2.l(c, "attachment_contentType")
            val heightIndex = w4.f_2.l(c, "attachment_height")
            val widthIndex = w4.f_2.l(c, "attachment_width")
            val sizeIndex = w4.f_2.l(c, "attachment_size")
            val arrayList = ArrayList<PartnerContactPersonModel>(c.count)
            while (c.moveToNext()) {
                val id = c.getInt(idIndex)
                val partnerId = c.getInt(partnerIdIndex)
                val order = c.getInt(orderIndex)
                val firstName = c.getString(firstNameIndex)
                val lastName = c.getString(lastNameIndex)
                val description = c.getString(descriptionIndex)
                val phone = c.getString(phoneIndex)
                val email = c.getString(emailIndex)
                // This uses the same eight-column rule as the speakers: attachment is null only
                // when every attachment_ column in the row is NULL.
                val attachment = if (!(c.isNull(attachmentIdIndex) && c.isNull(fileUrlIndex) && c.isNull(thumbnail200Index) && c.isNull(thumbnail750Index) && c.isNull(contentTypeIndex) && c.isNull(heightIndex) && c.isNull(widthIndex) && c.isNull(sizeIndex))) AttachmentDB(c.getInt(attachmentIdIndex), c.getString(fileUrlIndex), c.getString(thumbnail200Index), c.getString(thumbnail750Index), c.getString(contentTypeIndex), c.getInt(heightIndex), c.getInt(widthIndex), c.getDouble(sizeIndex)) else null
                arrayList.add(PartnerContactPersonModel(id, partnerId, order, firstName, lastName, description, phone, email, attachment))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 15. It makes two passes over one cursor. The first registers an empty answers
     * list and an empty responses list for each distinct question id. Both maps then go to the
     * dao, and the second pass builds one QuizQuestionWithAnswersAndResponsesDB per row from the
     * question columns and those lists.
     */
    private fun queryQuizQuestions(): ArrayList<QuizQuestionWithAnswersAndResponsesDB> {
        val dao = source as QuizQuestionDao
        // c() comes before the query, l() comes after the last row is built, and h() sits in the
        // outer finally. h() therefore runs on success and on any exception, while l() is reached
        // only when every row was built.
        dao.database.c()
        try {
            // true is passed only here, on the one path that walks its cursor twice.
            val c: Cursor = androidx.room.util.DBUtil.query(dao.database, argument as x_2, true)
            try {
                val questionIdIndex = w4.f_2.l(c, "quiz_question_id")
                val quizIdIndex = w4.f_2.l(c, "quizId")
                val textIndex = w4.f_2.l(c, "text")
                val modeIndex = w4.f_2.l(c, "mode")
                val orderIndex = w4.f_2.l(c, "order")
                // Both maps are keyed by the question id as a long. They are kept separate so that
                // answers and responses never share a list.
                val answersByQuestion = androidx.collection.LongSparseArray<ArrayList<Any?>>()
                val responsesByQuestion = androidx.collection.LongSparseArray<ArrayList<Any?>>()
                // first pass collects the question keys for the related lists
                while (c.moveToNext()) {
                    // A duplicate id keeps the list made for its first row. For rows with ids 4, 4
                    // and 9, each map ends with exactly two keys, 4 and 9.
                    val answersKey = c.getLong(questionIdIndex)
                    if (answersByQuestion.get(answersKey, null) == null) {
                        answersByQuestion.put(answersKey, ArrayList())
                    }
                    val responsesKey = c.getLong(questionIdIndex)
                    if (responsesByQuestion.get(responsesKey, null) == null) {
                        responsesByQuestion.put(responsesKey, ArrayList())
                    }
                }
                // Rewinds to before the first row. Without it, the second loop's moveToNext would
                // return false at once and the method would return an empty list.
                c.moveToPosition(-1)
                // Both maps are passed with every key already present and before any row object is
                // built, so whatever these calls put into a list is what the rows below pick up.
                dao.loadAnswersMap(answersByQuestion)
                dao.loadResponsesMap(responsesByQuestion)
                val arrayList = ArrayList<QuizQuestionWithAnswersAndResponsesDB>(c.count)
                while (c.moveToNext()) {
                    // The question is null only when all five question columns are NULL. Any
                    // single non-null column causes the whole QuizQuestionDB to be built.
                    val question = if (!c.isNull(questionIdIndex) || !c.isNull(quizIdIndex) || !c.isNull(textIndex) || !c.isNull(modeIndex) || !c.isNull(orderIndex)) {
                        val id = c.getInt(questionIdIndex)
                        val quizId = c.getInt(quizIdIndex)
                        val text = c.getString(textIndex)
                        val modeCode = c.getInt(modeIndex)
                        // The stored integer is matched against each enum constant's code. A code
                        // with no matching constant throws IllegalStateException and abandons the
                        // whole list: l() is skipped, the cursor closes and h() still runs.
                        val mode = QuizQuestionModeDomainModel.values().firstOrNull { it.code == modeCode }
                            ?: throw IllegalStateException("Unknown quizQuestion question mode")
                        QuizQuestionDB(id, quizId, text, mode, c.getInt(orderIndex))
                    } else {
                        null
                    }
                    // Rows that share a question id receive the same list instances, not copies. A
                    // fresh empty list is used only when the key is missing from the map.
                    val answers = answersByQuestion.get(c.getLong(questionIdIndex), null) ?: ArrayList()
                    val responses = responsesByQuestion.get(c.getLong(questionIdIndex), null) ?: ArrayList()
                    arrayList.add(QuizQuestionWithAnswersAndResponsesDB(question, answers, responses))
                }
                dao.database.l()
                return arrayList
            } finally {
                c.close()
            }
        } finally {
            dao.database.h()
        }
    }

    /**
     * Serves kind 19. Each row becomes an AgendaSessionRatingResponseDB whose answer ids are
     * parsed from a JSON column.
     */
    private fun queryRatingResponses(): ArrayList<AgendaSessionRatingResponseDB> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as SessionRatingResponseDao).database, argument as x_2, false)
        try {
            val idIndex = w4.f_2.l(c, "agenda_session_rating_response_id")
            val agendaSessionIdIndex = w4.f_2.l(c, "agendaSessionId")
            val ratingIdIndex = w4.f_2.l(c, "agendaSessionRatingId")
            val answerIdsIndex = w4.f_2.l(c, "answerIdsResponse")
            val openQuestionIndex = w4.f_2.l(c, "openQuestionResponse")
            val arrayList = ArrayList<AgendaSessionRatingResponseDB>(c.count)
            while (c.moveToNext()) {
                val id = c.getInt(idIndex)
                val agendaSessionId = c.getInt(agendaSessionIdIndex)
                val ratingId = c.getInt(ratingIdIndex)
                // answerIdsResponse holds JSON text. Gson parses it into a List<Int> using the
                // type that TypeTokenList supplies, and a new Gson and a new token are created for
                // every row.
                val answerIdsJson: String = c.getString(answerIdsIndex)
                val typeToken = TypeTokenList()
                val answerIds = Gson().fromJson<List<Int>>(answerIdsJson, typeToken.type)
                val openQuestion = c.getString(openQuestionIndex)
                // The constructor takes openQuestion before answerIds, which is the reverse of the
                // order the columns are read in.
                arrayList.add(AgendaSessionRatingResponseDB(id, agendaSessionId, ratingId, openQuestion, answerIds))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 20. Each row becomes a SessionAttachmentDB.
     */
    private fun queryAgendaSessionAttachments(): ArrayList<SessionAttachmentDB> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as SessionAttachmentDao).database, argument as x_2, false)
        try {
            val idIndex = w4.f_2.l(c, "session_attachment_id")
            val agendaSessionIdIndex = w4.f_2.l(c, "agendaSessionId")
            val nameIndex = w4.f_2.l(c, "name")
            val fileUrlIndex = w4.f_2.l(c, "fileUrl")
            val contentTypeIndex = w4.f_2.l(c, "contentType")
            val sizeIndex = w4.f_2.l(c, "size")
            val arrayList = ArrayList<SessionAttachmentDB>(c.count)
            while (c.moveToNext()) {
                val id = c.getInt(idIndex)
                val agendaSessionId = c.getInt(agendaSessionIdIndex)
                val name = c.getString(nameIndex)
                val fileUrl = c.getString(fileUrlIndex)
                val contentType = c.getString(contentTypeIndex)
                // size is the one column here that keeps NULL: a NULL cell becomes null instead of
                // being read through getDouble.
                val size = if (c.isNull(sizeIndex)) null else c.getDouble(sizeIndex)
                arrayList.add(SessionAttachmentDB(id, agendaSessionId, name, fileUrl, contentType, size))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 22. Each row becomes a SessionAttendanceDB.
     */
    private fun querySessionActions(): ArrayList<SessionAttendanceDB> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as SessionActionDao).database, argument as x_2, false)
        try {
            val agendaSessionIdIndex = w4.f_2.l(c, "agendaSessionId")
            val actionTypeIndex = w4.f_2.l(c, "actionType")
            val eventIdIndex = w4.f_2.l(c, "eventId")
            val updatedAtIndex = w4.f_2.l(c, "updatedAt")
            val userIdIndex = w4.f_2.l(c, "userId")
            val arrayList = ArrayList<SessionAttendanceDB>(c.count)
            while (c.moveToNext()) {
                val agendaSessionId = c.getInt(agendaSessionIdIndex)
                val actionType = c.getString(actionTypeIndex)
                val eventId = c.getInt(eventIdIndex)
                val updatedAt = c.getString(updatedAtIndex)
                val userId = c.getString(userIdIndex)
                // The constructor order is session id, eventId, actionType, updatedAt, userId, so
                // eventId comes before actionType, unlike the order of the reads.
                arrayList.add(SessionAttendanceDB(agendaSessionId, eventId, actionType, updatedAt, userId))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 23. This dao exposes its database as db, not database.
     */
    private fun querySocialMediaChannels(): ArrayList<SocialMediaChannelDB> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as SocialMediaChannelDao).db, argument as x_2, false)
        try {
            val idIndex = w4.f_2.l(c, "social_media_channel_id")
            val componentIdIndex = w4.f_2.l(c, "componentId")
            val channelTypeIndex = w4.f_2.l(c, "channelType")
            val nameIndex = w4.f_2.l(c, "name")
            val arrayList = ArrayList<SocialMediaChannelDB>(c.count)
            while (c.moveToNext()) {
                val id = c.getInt(idIndex)
                val componentId = c.getInt(componentIdIndex)
                val channelType = c.getString(channelTypeIndex)
                val name = c.getString(nameIndex)
                arrayList.add(SocialMediaChannelDB(id, componentId, channelType, name))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 24 and reads only column 0 of each row, whatever that column is called. A NULL
     * cell becomes a null entry, so rows holding 3, NULL and 5 give the list [3, null, 5].
     */
    private fun queryNullableIntegers(): ArrayList<Int?> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as SocialMediaNewsDao).db, argument as x_2, false)
        try {
            val arrayList = ArrayList<Int?>(c.count)
            while (c.moveToNext()) {
                arrayList.add(if (c.isNull(0)) null else c.getInt(0))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 25. Each row mixes speaker columns, attachment columns, category columns with an
     * sc_ prefix and a join column with an ssj_ prefix. Each of these three parts may be null on
     * its own.
     */
    private fun querySpeakersWithSessions(): ArrayList<SpeakerInfoWrapper> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as SpeakerCategoryDao).database, argument as x_2, false)
        try {
            val speakerIdIndex = w4.f_2.l(c, "speaker_id")
            val speakerComponentIdIndex = w4.f_2.l(c, "speakerComponentId")
            val uuidIndex = w4.f_2.l(c, "uuid")
            val orderIndex = w4.f_2.l(c, "order")
            val firstNameIndex = w4.f_2.l(c, "firstName")
            val lastNameIndex = w4.f_2.l(c, "lastName")
            val vipIndex = w4.f_2.l(c, "vip")
            val positionIndex = w4.f_2.l(c, "position")
            val companyIndex = w4.f_2.l(c, "company")
            val attachmentIdIndex = w4.f_2.l(c, "attachment_id")
            val fileUrlIndex = w4.f_2.l(c, "attachment_fileUrl")
            val thumbnail200Index = w4.f_2.l(c, "attachment_thumbnail200Url")
            val thumbnail750Index = w4.f_2.l(c, "attachment_thumbnail750Url")
            val contentTypeIndex = w4.f_2.l(c, "attachment_contentType")
            val heightIndex = w4.f_2.l(c, "attachment_height")
            val widthIndex = w4.f_2.l(c, "attachment_width")
            val sizeIndex = w4.f_2.l(c, "attachment_size")
            val categoryIdIndex = w4.f_2.l(c, "sc_id")
            val categoryTitleIndex = w4.f_2.l(c, "sc_title")
            val categoryOrderIndex = w4.f_2.l(c, "sc_order")
            val visibleInDetailsIndex = w4.f_2.l(c, "sc_visibleInDetails")
            val visibleOnListIndex = w4.f_2.l(c, "sc_visibleOnList")
            val speakerOrderIndex = w4.f_2.l(c, "ssj_speakerOrder")
            val arrayList = ArrayList<SpeakerInfoWrapper>(c.count)
            while (c.moveToNext()) {
                // speakerInfo is null only when all 17 speaker and attachment columns are NULL, as
                // in a row where only the category or join columns hold values. Inside that check,
                // the attachment keeps its own eight-column rule.
                val speakerInfo = (if (!(c.isNull(speakerIdIndex) && c.isNull(speakerComponentIdIndex) && c.isNull(uuidIndex) && c.isNull(orderIndex) && c.isNull(firstNameIndex) && c.isNull(lastNameIndex) && c.isNull(vipIndex) && c.isNull(positionIndex) && c.isNull(companyIndex) && c.isNull(attachmentIdIndex) && c.isNull(fileUrlIndex) && c.isNull(thumbnail200Index) && c.isNull(thumbnail750Index) && c.isNull(contentTypeIndex) && c.isNull(heightIndex) && c.isNull(widthIndex) && c.isNull(sizeIndex))) {
                    val attachment = if (!(c.isNull(attachmentIdIndex) && c.isNull(fileUrlIndex) && c.isNull(thumbnail200Index) && c.isNull(thumbnail750Index) && c.isNull(contentTypeIndex) && c.isNull(heightIndex) && c.isNull(widthIndex) && c.isNull(sizeIndex))) AttachmentDB(c.getInt(attachmentIdIndex), c.getString(fileUrlIndex), c.getString(thumbnail200Index), c.getString(thumbnail750Index), c.getString(contentTypeIndex), c.getInt(heightIndex), c.getInt(widthIndex), c.getDouble(sizeIndex)) else null
                    SpeakerInfo(c.getString(speakerIdIndex), c.getInt(speakerComponentIdIndex), c.getString(uuidIndex), c.getInt(orderIndex), c.getString(firstNameIndex), c.getString(lastNameIndex), c.getInt(vipIndex) != 0, c.getString(positionIndex), c.getString(companyIndex), attachment)
                } else {
                    null
                })
                // The category is null only when all five sc_ columns are NULL. The constructor
                // takes id, order, title, visibleOnList, visibleInDetails, which is not the order
                // the indices were looked up in.
                val speakerCategoryModel = if (c.isNull(categoryIdIndex) && c.isNull(categoryTitleIndex) && c.isNull(categoryOrderIndex) && c.isNull(visibleInDetailsIndex) && c.isNull(visibleOnListIndex)) null else SpeakerCategoryModel(c.getInt(categoryIdIndex), c.getInt(categoryOrderIndex), c.getString(categoryTitleIndex), c.getInt(visibleOnListIndex) != 0, c.getInt(visibleInDetailsIndex) != 0)
                // SpeakerInfoCategory needs only ssj_speakerOrder, so it is null exactly when that
                // single column is NULL.
                val speakerInfoCategory = if (c.isNull(speakerOrderIndex)) null else SpeakerInfoCategory(c.getInt(speakerOrderIndex))
                arrayList.add(SpeakerInfoWrapper(speakerInfo, speakerCategoryModel, speakerInfoCategory))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Serves kind 26. Each row's specificFields column is JSON that becomes a Map<String, String>.
     */
    private fun queryUserSpecificFields(): ArrayList<UserSpecificFieldsDB> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as UserSpecificFieldsDao).database, argument as x_2, false)
        try {
            val eventIdIndex = w4.f_2.l(c, "eventId")
            val userIdIndex = w4.f_2.l(c, "userId")
            val specificFieldsIndex = w4.f_2.l(c, "specificFields")
            val arrayList = ArrayList<UserSpecificFieldsDB>(c.count)
            while (c.moveToNext()) {
                val eventId = c.getInt(eventIdIndex)
                val userId = c.getString(userIdIndex)
                val specificFieldsJson: String = c.getString(specificFieldsIndex)
                val typeToken = TypeTokenMap()
                // The map type comes from TypeTokenMap, and a new Gson is created for each row, as
                // in queryRatingResponses.
                val specificFields: Map<String, String> = Gson().fromJson(specificFieldsJson, typeToken.type)
                arrayList.add(UserSpecificFieldsDB(eventId, userId, specificFields))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Reached from queryList for kind 27 and for any other kind that queryList does not list.
     */
    private fun queryUserTags(): ArrayList<UserTagDB> {
        val c: Cursor = androidx.room.util.DBUtil.query((source as UserTagDao).database, argument as x_2, false)
        try {
            val idIndex = w4.f_2.l(c, "user_tag_id")
            val titleIndex = w4.f_2.l(c, "title")
            val priorityIndex = w4.f_2.l(c, "priority")
            val eventIdIndex = w4.f_2.l(c, "eventId")
            val colorHexIndex = w4.f_2.l(c, "colorHex")
            val arrayList = ArrayList<UserTagDB>(c.count)
            while (c.moveToNext()) {
                val id = c.getInt(idIndex)
                val title = c.getString(titleIndex)
                val priority = c.getInt(priorityIndex)
                val eventId = c.getInt(eventIdIndex)
                val colorHex = c.getString(colorHexIndex)
                // The constructor takes colorHex before eventId, the reverse of the order they are
                // read in.
                arrayList.add(UserTagDB(id, title, priority, colorHex, eventId))
            }
            return arrayList
        } finally {
            c.close()
        }
    }

    /**
     * Reads one integer from the first row. Kind 10 uses the FriendDao database, and every other
     * kind, which is 14 when called through call, uses the QuizDao database. The two branches
     * treat a missing value differently.
     */
    fun queryInteger(): Int? {
        when (kind) {
            10 -> {
                val c: Cursor = androidx.room.util.DBUtil.query((source as FriendDao).__db, argument as x_2, false)
                try {
                    // Only column 0 of the first row is read. No rows and a NULL value both return
                    // null, and any later rows are ignored.
                    return if (c.moveToFirst()) if (!c.isNull(0)) c.getInt(0) else null else null
                } finally {
                    c.close()
                }
            }
            else -> {
                val c: Cursor = androidx.room.util.DBUtil.query((source as QuizDao).database, argument as x_2, false)
                try {
                    val n: Int?
                    n = if (c.moveToFirst()) if (!c.isNull(0)) c.getInt(0) else null else null
                    // In this branch an empty result and a NULL first value are treated the same
                    // way. Both throw EmptyResultSetException, with (argument as x_2).a added to
                    // the message. One row holding NULL throws, while one row holding 0 returns 0.
                    if (n == null) {
                        throw EmptyResultSetException("Query returned empty result set: " + (argument as x_2).a)
                    }
                    return n
                } finally {
                    c.close()
                }
            }
        }
    }

    /**
     * Builds a list for the list-valued kinds: 5, 6, 7, 8, 11, 16 and 17 inline, and 12, 13, 15,
     * 19, 20, 22 to 26 through the private helpers. Any kind not listed falls to queryUserTags.
     * That includes 27, and also 9, 10, 14, 18 and 21 when this method is called directly.
     */
    fun queryList(): ArrayList<*> {
        val dao = source
        when (kind) {
            5 -> {
                // Kind 5 maps rows into CheckInUserDB objects, which carry an optional attachment
                // and a tag list.
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as CheckInUserDao).database, argument as x_2, false)
                try {
                    val idIndex = w4.f_2.l(cursor, "id")
                    val firstNameIndex = w4.f_2.l(cursor, "firstName")
                    val lastNameIndex = w4.f_2.l(cursor, "lastName")
                    val qrCodeIndex = w4.f_2.l(cursor, "qrCode")
                    val positionIndex = w4.f_2.l(cursor, "position")
                    val companyIndex = w4.f_2.l(cursor, "company")
                    val checkedInIndex = w4.f_2.l(cursor, "checkedIn")
                    val groupTagsIndex = w4.f_2.l(cursor, "groupTags")
                    val ticketNameIndex = w4.f_2.l(cursor, "ticketName")
                    val attachmentIdIndex = w4.f_2.l(cursor, "attachment_id")
                    val fileUrlIndex = w4.f_2.l(cursor, "attachment_fileUrl")
                    val thumbnail200Index = w4.f_2.l(cursor, "attachment_thumbnail200Url")
                    val thumbnail750Index = w4.f_2.l(cursor, "attachment_thumbnail750Url")
                    val contentTypeIndex = w4.f_2.l(cursor, "attachment_contentType")
                    val heightIndex = w4.f_2.l(cursor, "attachment_height")
                    val widthIndex = w4.f_2.l(cursor, "attachment_width")
                    val sizeIndex = w4.f_2.l(cursor, "attachment_size")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIndex)
                        val firstName = cursor.getString(firstNameIndex)
                        val lastName = cursor.getString(lastNameIndex)
                        val qrCode = cursor.getString(qrCodeIndex)
                        val position = cursor.getString(positionIndex)
                        val company = cursor.getString(companyIndex)
                        // The check-in flag is stored as an integer, and any non-zero value means
                        // true.
                        val checkedIn = cursor.getInt(checkedInIndex) != 0
                        val groupTagsValue = cursor.getString(groupTagsIndex)
                        // groupTags is stored as one string and is turned into the model's tag
                        // list by ListConverters.parseList.
                        val groupTags = ListConverters.parseList(groupTagsValue)
                        val ticketName = cursor.getString(ticketNameIndex)
                        // The attachment argument follows the same rule as elsewhere: null only
                        // when all eight attachment_ columns are NULL.
                        arrayList.add(
                            CheckInUserDB(
                                id,
                                firstName,
                                lastName,
                                qrCode,
                                position,
                                company,
                                if (cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200Index) && cursor.isNull(thumbnail750Index) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                                    null
                                } else {
                                    AttachmentDB(
                                        cursor.getInt(attachmentIdIndex),
                                        cursor.getString(fileUrlIndex),
                                        cursor.getString(thumbnail200Index),
                                        cursor.getString(thumbnail750Index),
                                        cursor.getString(contentTypeIndex),
                                        cursor.getInt(heightIndex),
                                        cursor.getInt(widthIndex),
                                        cursor.getDouble(sizeIndex)
                                    )
                                },
                                checkedIn,
                                groupTags,
                                ticketName
                            )
                        )
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            // Kind 6 maps rows into UnavailabilityDB objects from the EventDayDao database.
            6 -> {
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as EventDayDao).__db, argument as x_2, false)
                try {
                    val idIndex = w4.f_2.l(cursor, "unavailability_id")
                    val eventIdIndex = w4.f_2.l(cursor, "eventId")
                    val fromTimestampIndex = w4.f_2.l(cursor, "fromTimestamp")
                    val toTimestampIndex = w4.f_2.l(cursor, "toTimestamp")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idIndex)
                        val eventId = cursor.getInt(eventIdIndex)
                        // Both timestamps are read with getLong, not getInt, so values outside the
                        // Int range keep their full width.
                        val fromTimestamp = cursor.getLong(fromTimestampIndex)
                        val toTimestamp = cursor.getLong(toTimestampIndex)
                        arrayList.add(UnavailabilityDB(id, eventId, fromTimestamp, toTimestamp))
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            // Kind 7 maps rows into BelraRixCategoryDB objects. Here the image columns use the
            // picture_ prefix instead of attachment_.
            7 -> {
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as BelraRixCategoryDao).__db, argument as x_2, false)
                try {
                    val idIndex = w4.f_2.l(cursor, "id")
                    val eventIdIndex = w4.f_2.l(cursor, "eventId")
                    val nameIndex = w4.f_2.l(cursor, "name")
                    val descriptionIndex = w4.f_2.l(cursor, "description")
                    val redeemedCountIndex = w4.f_2.l(cursor, "redeemedByExhibitorCount")
                    val pictureIdIndex = w4.f_2.l(cursor, "picture_id")
                    val fileUrlIndex = w4.f_2.l(cursor, "picture_fileUrl")
                    val thumbnail200Index = w4.f_2.l(cursor, "picture_thumbnail200Url")
                    val thumbnail750Index = w4.f_2.l(cursor, "picture_thumbnail750Url")
                    val contentTypeIndex = w4.f_2.l(cursor, "picture_contentType")
                    val heightIndex = w4.f_2.l(cursor, "picture_height")
                    val widthIndex = w4.f_2.l(cursor, "picture_width")
                    val sizeIndex = w4.f_2.l(cursor, "picture_size")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idIndex)
                        val eventId = cursor.getInt(eventIdIndex)
                        val name = cursor.getString(nameIndex)
                        val description = cursor.getString(descriptionIndex)
                        val redeemedCount = cursor.getInt(redeemedCountIndex)
                        // picture is null only when all eight picture_ columns are NULL. For
                        // example, a row with just picture_id set still gets an AttachmentDB.
                        val picture = if (cursor.isNull(pictureIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200Index) && cursor.isNull(thumbnail750Index) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) null else AttachmentDB(cursor.getInt(pictureIdIndex), cursor.getString(fileUrlIndex), cursor.getString(thumbnail200Index), cursor.getString(thumbnail750Index), cursor.getString(contentTypeIndex), cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex))
                        arrayList.add(BelraRixCategoryDB(id, eventId, name, picture, description, redeemedCount))
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            // Kind 8 maps rows into BelraRixDB objects, using the same picture_ rule as kind 7.
            8 -> {
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as BelraRixDao).__db, argument as x_2, false)
                try {
                    val idIndex = w4.f_2.l(cursor, "id")
                    val eventIdIndex = w4.f_2.l(cursor, "eventId")
                    val nameIndex = w4.f_2.l(cursor, "name")
                    val descriptionIndex = w4.f_2.l(cursor, "description")
                    val expiresAtIndex = w4.f_2.l(cursor, "expiresAt")
                    val isUsedIndex = w4.f_2.l(cursor, "isUsed")
                    val qrCodeIndex = w4.f_2.l(cursor, "qrCode")
                    val pictureIdIndex = w4.f_2.l(cursor, "picture_id")
                    val fileUrlIndex = w4.f_2.l(cursor, "picture_fileUrl")
                    val thumbnail200Index = w4.f_2.l(cursor, "picture_thumbnail200Url")
                    val thumbnail750Index = w4.f_2.l(cursor, "picture_thumbnail750Url")
                    val contentTypeIndex = w4.f_2.l(cursor, "picture_contentType")
                    val heightIndex = w4.f_2.l(cursor, "picture_height")
                    val widthIndex = w4.f_2.l(cursor, "picture_width")
                    val sizeIndex = w4.f_2.l(cursor, "picture_size")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idIndex)
                        val eventId = cursor.getInt(eventIdIndex)
                        val name = cursor.getString(nameIndex)
                        val description = cursor.getString(descriptionIndex)
                        // expiresAt is passed on as the raw stored string. Nothing on this path
                        // parses or checks it.
                        val expiresAt = cursor.getString(expiresAtIndex)
                        val isUsed = cursor.getInt(isUsedIndex) != 0
                        val qrCode = cursor.getString(qrCodeIndex)
                        val picture = if (cursor.isNull(pictureIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200Index) && cursor.isNull(thumbnail750Index) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) null else AttachmentDB(cursor.getInt(pictureIdIndex), cursor.getString(fileUrlIndex), cursor.getString(thumbnail200Index), cursor.getString(thumbnail750Index), cursor.getString(contentTypeIndex), cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex))
                        arrayList.add(BelraRixDB(id, eventId, name, picture, description, expiresAt, isUsed, qrCode))
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            // Kind 11 maps rows into ExhibitorDB objects, which carry two independent optional
            // images and a tag list.
            11 -> {
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as ExhibitorModeratorDao).database, argument as x_2, false)
                try {
                    val idIndex = w4.f_2.l(cursor, "id")
                    val uuidIndex = w4.f_2.l(cursor, "uuid")
                    val eventComponentIdIndex = w4.f_2.l(cursor, "eventComponentId")
                    val vipIndex = w4.f_2.l(cursor, "vip")
                    val orderIndex = w4.f_2.l(cursor, "order")
                    val nameIndex = w4.f_2.l(cursor, "name")
                    val subnameIndex = w4.f_2.l(cursor, "subname")
                    val descriptionIndex = w4.f_2.l(cursor, "description")
                    val forLoggedContactIndex = w4.f_2.l(cursor, "forLoggedContact")
                    val phoneIndex = w4.f_2.l(cursor, "phone")
                    val emailIndex = w4.f_2.l(cursor, "email")
                    val wwwIndex = w4.f_2.l(cursor, "www")
                    val forLoggedSocialMediaIndex = w4.f_2.l(cursor, "forLoggedSocialMedia")
                    val facebookIndex = w4.f_2.l(cursor, "facebookProfile")
                    val twitterIndex = w4.f_2.l(cursor, "twitterProfile")
                    val googleIndex = w4.f_2.l(cursor, "googleProfile")
                    val linkedIndex = w4.f_2.l(cursor, "linkedProfile")
                    val youtubeIndex = w4.f_2.l(cursor, "youtubeProfile")
                    val instagramIndex = w4.f_2.l(cursor, "instagramProfile")
                    val tagsIndex = w4.f_2.l(cursor, "tags")
                    val videoCallUrlIndex = w4.f_2.l(cursor, "videoCallUrl")
                    val promotionVideoUrlIndex = w4.f_2.l(cursor, "promotionVideoUrl")
                    val soldOutIndex = w4.f_2.l(cursor, "soldOut")
                    val pictureIdIndex = w4.f_2.l(cursor, "picture_id")
                    val pictureFileUrlIndex = w4.f_2.l(cursor, "picture_fileUrl")
                    val pictureThumbnail200Index = w4.f_2.l(cursor, "picture_thumbnail200Url")
                    val pictureThumbnail750Index = w4.f_2.l(cursor, "picture_thumbnail750Url")
                    val pictureContentTypeIndex = w4.f_2.l(cursor, "picture_contentType")
                    val pictureHeightIndex = w4.f_2.l(cursor, "picture_height")
                    val pictureWidthIndex = w4.f_2.l(cursor, "picture_width")
                    val pictureSizeIndex = w4.f_2.l(cursor, "picture_size")
                    // A second image set with the vippicture_ prefix is read. Each image is null
                    // only when its own eight columns are all NULL, so an exhibitor can have one
                    // image without the other.
                    val vipPictureIdIndex = w4.f_2.l(cursor, "vippicture_id")
                    val vipPictureFileUrlIndex = w4.f_2.l(cursor, "vippicture_fileUrl")
                    val vipPictureThumbnail200Index = w4.f_2.l(cursor, "vippicture_thumbnail200Url")
                    val vipPictureThumbnail750Index = w4.f_2.l(cursor, "vippicture_thumbnail750Url")
                    val vipPictureContentTypeIndex = w4.f_2.l(cursor, "vippicture_contentType")
                    val vipPictureHeightIndex = w4.f_2.l(cursor, "vippicture_height")
                    val vipPictureWidthIndex = w4.f_2.l(cursor, "vippicture_width")
                    val vipPictureSizeIndex = w4.f_2.l(cursor, "vippicture_size")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idIndex)
                        val uuid = cursor.getString(uuidIndex)
                        val eventComponentId = cursor.getInt(eventComponentIdIndex)
                        val vip = cursor.getInt(vipIndex) != 0
                        val order = cursor.getInt(orderIndex)
                        val name = cursor.getString(nameIndex)
                        val subname = cursor.getString(subnameIndex)
                        val description = cursor.getString(descriptionIndex)
                        val forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0
                        val phone = cursor.getString(phoneIndex)
                        val email = cursor.getString(emailIndex)
                        val www = cursor.getString(wwwIndex)
                        val forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0
                        val facebookProfile = cursor.getString(facebookIndex)
                        val twitterProfile = cursor.getString(twitterIndex)
                        val googleProfile = cursor.getString(googleIndex)
                        val linkedProfile = cursor.getString(linkedIndex)
                        val youtubeProfile = cursor.getString(youtubeIndex)
                        val instagramProfile = cursor.getString(instagramIndex)
                        val tagsValue = cursor.getString(tagsIndex)
                        // Tags here go through ListConverters.parseTagList, a different converter
                        // from the parseList used for kinds 5 and 9.
                        val tags = ListConverters.parseTagList(tagsValue)
                        val videoCallUrl = cursor.getString(videoCallUrlIndex)
                        val promotionVideoUrl = cursor.getString(promotionVideoUrlIndex)
                        // soldOut keeps NULL as null. It is later turned into a nullable Boolean:
                        // null stays null, 0 becomes false and any other value, such as 2, becomes
                        // true.
                        val soldOut = if (cursor.isNull(soldOutIndex)) null else cursor.getInt(soldOutIndex)
                        arrayList.add(ExhibitorDB(id, uuid, eventComponentId, vip, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, if (cursor.isNull(pictureIdIndex) && cursor.isNull(pictureFileUrlIndex) && cursor.isNull(pictureThumbnail200Index) && cursor.isNull(pictureThumbnail750Index) && cursor.isNull(pictureContentTypeIndex) && cursor.isNull(pictureHeightIndex) && cursor.isNull(pictureWidthIndex) && cursor.isNull(pictureSizeIndex)) null else AttachmentDB(cursor.getInt(pictureIdIndex), cursor.getString(pictureFileUrlIndex), cursor.getString(pictureThumbnail200Index), cursor.getString(pictureThumbnail750Index), cursor.getString(pictureContentTypeIndex), cursor.getInt(pictureHeightIndex), cursor.getInt(pictureWidthIndex), cursor.getDouble(pictureSizeIndex)), if (cursor.isNull(vipPictureIdIndex) && cursor.isNull(vipPictureFileUrlIndex) && cursor.isNull(vipPictureThumbnail200Index) && cursor.isNull(vipPictureThumbnail750Index) && cursor.isNull(vipPictureContentTypeIndex) && cursor.isNull(vipPictureHeightIndex) && cursor.isNull(vipPictureWidthIndex) && cursor.isNull(vipPictureSizeIndex)) null else AttachmentDB(cursor.getInt(vipPictureIdIndex), cursor.getString(vipPictureFileUrlIndex), cursor.getString(vipPictureThumbnail200Index), cursor.getString(vipPictureThumbnail750Index), cursor.getString(vipPictureContentTypeIndex), cursor.getInt(vipPictureHeightIndex), cursor.getInt(vipPictureWidthIndex), cursor.getDouble(vipPictureSizeIndex)), tags, videoCallUrl, promotionVideoUrl, if (soldOut == null) null else soldOut != 0))
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            // These kinds reuse the same helpers that call invokes directly, so both entry points
            // return identical lists.
            12 -> return querySpeakers()
            13 -> return queryPartnerContacts()
            15 -> return queryQuizQuestions()
            // Kind 16 maps each row into a QuizResponseDB from the answer id, the question id and
            // the text.
            16 -> {
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as QuizResponseDao).database, argument as x_2, false)
                try {
                    val quizAnswerIdIndex = w4.f_2.l(cursor, "quizAnswerId")
                    val quizQuestionIdIndex = w4.f_2.l(cursor, "quizQuestionId")
                    val textIndex = w4.f_2.l(cursor, "text")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        arrayList.add(QuizResponseDB(cursor.getInt(quizAnswerIdIndex), cursor.getInt(quizQuestionIdIndex), cursor.getString(textIndex)))
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            // Kind 17 casts source to PartnerDao, yet maps rows into QuizResultDB objects.
            17 -> {
                val cursor: Cursor = androidx.room.util.DBUtil.query((dao as PartnerDao).database, argument as x_2, false)
                try {
                    val quizIdIndex = w4.f_2.l(cursor, "quizId")
                    val scoreIndex = w4.f_2.l(cursor, "score")
                    val totalCorrectAnswersIndex = w4.f_2.l(cursor, "totalCorrectAnswers")
                    val correctAnswersIndex = w4.f_2.l(cursor, "correctAnswers")
                    val visibleResultsIndex = w4.f_2.l(cursor, "visibleResults")
                    val arrayList = ArrayList<Any?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val quizId = cursor.getInt(quizIdIndex)
                        val score = cursor.getInt(scoreIndex)
                        val totalCorrectAnswers = cursor.getInt(totalCorrectAnswersIndex)
                        val correctAnswers = cursor.getInt(correctAnswersIndex)
                        val visibleResults = cursor.getInt(visibleResultsIndex) != 0
                        // visibleResults is the first constructor argument, although it is the
                        // last column read.
                        arrayList.add(QuizResultDB(visibleResults, quizId, score, totalCorrectAnswers, correctAnswers))
                    }
                    return arrayList
                } finally {
                    cursor.close()
                }
            }
            19 -> return queryRatingResponses()
            20 -> return queryAgendaSessionAttachments()
            22 -> return querySessionActions()
            23 -> return querySocialMediaChannels()
            24 -> return queryNullableIntegers()
            25 -> return querySpeakersWithSessions()
            26 -> return queryUserSpecificFields()
            else -> return queryUserTags()
        }
    }

    /**
     * Kind 3 works on crash-report files, using the Boolean in argument to choose between two
     * branches. Any other kind, which is 4 when called through call, goes to n7.k_2.a with source
     * and an x1.l_2 argument.
     */
    fun flushCrashReports(): p_2 {
        when (kind) {
            3 -> {
                val listChildren = source as jv.e_2
                // When argument is false, the cached files are deleted and the branch's result is
                // e_2.j(null). When it is true, sending is logged and the task's work is handed on
                // through g.
                return if ((argument as Boolean) == false) {
                    // Level 2 is Log.VERBOSE, so this message is built only when verbose logging
                    // is enabled for the FirebaseCrashlytics tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val listFlattenedStackTrace = listChildren.d as com.google.firebase.crashlytics.internal.common.a_2
                    val fileFilter: k0_2 = com.google.firebase.crashlytics.internal.common.a_2.r
                    // listFiles returns null when the directory can't be listed. That case is
                    // treated as no files rather than an error.
                    for (file in listFlattenedStackTrace.f.b().listFiles(fileFilter) ?: arrayOf<File>()) {
                        // The Boolean returned by delete is not checked, so a file that cannot be
                        // removed stays in place and the loop simply goes on.
                        file.delete()
                    }
                    // A second group of files, the list cast to ArrayList<File> from b(), is
                    // deleted the same way after the first.
                    for (removeLast in ((listChildren.d as com.google.firebase.crashlytics.internal.common.a_2).m.d as s7.c_2).b() as ArrayList<File>) {
                        removeLast.delete()
                    }
                    (listChildren.d as com.google.firebase.crashlytics.internal.common.a_2).q.d(null)
                    kotlin.jvm.internal.e_2.j(null)
                } else {
                    // Level 3 is Log.DEBUG, which is checked before the sending message is logged.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    // This branch is entered only when argument is true, and the value is read
                    // again here for the check that follows.
                    val booleanValue = argument as Boolean
                    val dataCollectionArbiter: n_2 = (listChildren.d as com.google.firebase.crashlytics.internal.common.a_2).b
                    if (booleanValue) {
                        dataCollectionArbiter.f.d(null)
                        // The same executor is passed both as the first argument of g and inside
                        // the h3_2 built with this task and 26.
                        val executorService: Executor = (listChildren.d as com.google.firebase.crashlytics.internal.common.a_2).d.a
                        (listChildren.c as v5.g_2).g(executorService, h3_2(this, executorService, 26))
                    } else {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                }
            }
            else -> return n7.k_2.a(source as n7.k_2, argument as x1.l_2)
        }
    }

    /**
     * Dispatches on kind. 0 is the loader step, 1 and 2 are analytics lookups, 3 and 4 go to
     * flushCrashReports, and 9, 18 and 21 are handled inline. The other cursor kinds go to
     * queryInteger, queryList or a private helper, and any unmatched kind ends in queryList.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val task = source as a_2
                // This flag is set before the load starts, so it is already true while d() runs
                // and stays true if d() throws.
                task.r.set(true)
                var result: Any? = null
                try {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, which applies to the
                    // thread running this call from here on.
                    android.os.Process.setThreadPriority(10)
                    result = try {
                        // A cancellation is swallowed, and null becomes the result, only when
                        // task.g already reads true. Otherwise the exception goes on to the outer
                        // catch.
                        task.y.d()
                    } catch (e: OperationCanceledException) {
                        if (!task.g.get()) {
                            throw e
                        }
                        null
                    }
                    // Runs only after a load that did not throw, before the result is handed on.
                    Binder.flushPendingCommands()
                } catch (e: Throwable) {
                    // a failed load marks the task cancelled, the result is still posted
                    try {
                        // On any failure, task.g is set true before rethrowing. The finally block
                        // still passes the current result to task.a, which is null when the
                        // failure came from d().
                        task.g.set(true)
                        throw e
                    } finally {
                        task.a(result)
                    }
                }
                // Together with the finally above, task.a is called exactly once per call: here on
                // success, or in the finally when the call ends by throwing.
                task.a(result)
                return result
            }
            1 -> {
                // Kind 1 needs a String argument. a.b() runs first, then x4_2.I is applied to the
                // store, and only then is U called with the argument.
                val service = source as q5.h3_2
                service.a.b()
                val store = service.a.d
                x4_2.I(store)
                return store.U(argument as String)
            }
            2 -> {
                val service = source as x4_2
                // Kind 2 takes an appId from the zzp argument and passes it to a3.d_2.m before
                // either check runs.
                val appId: String? = (argument as zzp).a
                a3.d_2.m(appId)
                // The result comes from J(...).G() only when both f() checks are true. If either
                // is false, a message is written through d().I and null is returned.
                return if (service.L(appId).f() && q5.d_2.b((argument as zzp).Q).f()) {
                    service.J(argument as zzp).G()
                } else {
                    service.d().I.b("Analytics storage consent denied. Returning null app instance id")
                    null
                }
            }
            // Both kinds return the p_2 produced by flushCrashReports, which itself chooses
            // between 3 and everything else.
            3, 4 -> {
                return flushCrashReports()
            }
            // These cases call the private helpers directly instead of going through queryList,
            // which maps the same kinds to the same helpers.
            12 -> {
                return querySpeakers()
            }
            13 -> {
                return queryPartnerContacts()
            }
            15 -> {
                return queryQuizQuestions()
            }
            19 -> {
                return queryRatingResponses()
            }
            20 -> {
                return queryAgendaSessionAttachments()
            }
            22 -> {
                return querySessionActions()
            }
            23 -> {
                return querySocialMediaChannels()
            }
            24 -> {
                return queryNullableIntegers()
            }
            25 -> {
                return querySpeakersWithSessions()
            }
            26 -> {
                return queryUserSpecificFields()
            }
            // Kind 9 returns one ExhibitorContactUser built from the first row and never returns
            // null.
            9 -> {
                val dao = source as ExhibitorContactUserDao
                val c = androidx.room.util.DBUtil.query(dao.database, argument as x_2, false)
                return try {
                    val userIdIndex = w4.f_2.l(c, "exhibitor_contact_user_id")
                    val exhibitorIdIndex = w4.f_2.l(c, "exhibitorId")
                    val firstNameIndex = w4.f_2.l(c, "firstName")
                    val lastNameIndex = w4.f_2.l(c, "lastName")
                    val companyIndex = w4.f_2.l(c, "company")
                    val positionIndex = w4.f_2.l(c, "position")
                    val biographyIndex = w4.f_2.l(c, "biography")
                    val phoneIndex = w4.f_2.l(c, "phone")
                    val emailIndex = w4.f_2.l(c, "email")
                    val countryIndex = w4.f_2.l(c, "country")
                    val whatIOfferIndex = w4.f_2.l(c, "whatIOffer")
                    val whatINeedIndex = w4.f_2.l(c, "whatINeed")
                    val facebookIndex = w4.f_2.l(c, "facebookProfile")
                    val twitterIndex = w4.f_2.l(c, "twitterProfile")
                    val linkedInIndex = w4.f_2.l(c, "linkedInProfile")
                    val youtubeIndex = w4.f_2.l(c, "youtubeProfile")
                    val instagramIndex = w4.f_2.l(c, "instagramProfile")
                    val showContactDetailsIndex = w4.f_2.l(c, "showContactDetails")
                    val tagsIndex = w4.f_2.l(c, "tags")
                    val attachmentIdIndex = w4.f_2.l(c, "attachment_id")
                    val fileUrlIndex = w4.f_2.l(c, "attachment_fileUrl")
                    val thumbnail200Index = w4.f_2.l(c, "attachment_thumbnail200Url")
                    val thumbnail750Index = w4.f_2.l(c, "attachment_thumbnail750Url")
                    val contentTypeIndex = w4.f_2.l(c, "attachment_contentType")
                    val heightIndex = w4.f_2.l(c, "attachment_height")
                    val widthIndex = w4.f_2.l(c, "attachment_width")
                    val sizeIndex = w4.f_2.l(c, "attachment_size")
                    var exhibitorContactUserDB: ExhibitorContactUser? = null
                    // Only the first row is read. Any further rows are ignored without error.
                    if (c.moveToFirst()) {
                        val userId = c.getString(userIdIndex)
                        val exhibitorId = c.getInt(exhibitorIdIndex)
                        val firstName = c.getString(firstNameIndex)
                        val lastName = c.getString(lastNameIndex)
                        val company = c.getString(companyIndex)
                        val position = c.getString(positionIndex)
                        val biography = c.getString(biographyIndex)
                        val phone = c.getString(phoneIndex)
                        val email = c.getString(emailIndex)
                        val country = c.getString(countryIndex)
                        val whatIOffer = c.getString(whatIOfferIndex)
                        val whatINeed = c.getString(whatINeedIndex)
                        val facebookProfile = c.getString(facebookIndex)
                        val twitterProfile = c.getString(twitterIndex)
                        val linkedInProfile = c.getString(linkedInIndex)
                        val youtubeProfile = c.getString(youtubeIndex)
                        val instagramProfile = c.getString(instagramIndex)
                        val showContactDetails = c.getInt(showContactDetailsIndex) != 0
                        val tagsValue = c.getString(tagsIndex)
                        // The attachment follows the eight-column NULL rule, and the tags go
                        // through ListConverters.parseList.
                        exhibitorContactUserDB = ExhibitorContactUser(userId, exhibitorId, firstName, lastName, company, position, biography, phone, email, country, whatIOffer, whatINeed, facebookProfile, twitterProfile, linkedInProfile, youtubeProfile, instagramProfile, showContactDetails, if (c.isNull(attachmentIdIndex) && c.isNull(fileUrlIndex) && c.isNull(thumbnail200Index) && c.isNull(thumbnail750Index) && c.isNull(contentTypeIndex) && c.isNull(heightIndex) && c.isNull(widthIndex) && c.isNull(sizeIndex)) null else AttachmentDB(c.getInt(attachmentIdIndex), c.getString(fileUrlIndex), c.getString(thumbnail200Index), c.getString(thumbnail750Index), c.getString(contentTypeIndex), c.getInt(heightIndex), c.getInt(widthIndex), c.getDouble(sizeIndex)), ListConverters.parseList(tagsValue))
                    }
                    // With no rows, this throws EmptyResultSetException naming the query's a
                    // value, so callers get either an object or an exception.
                    exhibitorContactUserDB ?: throw EmptyResultSetException("Query returned empty result set: " + (argument as x_2).a)
                } finally {
                    c.close()
                }
            }
            // Kind 18 returns the SessionRatingDB from the first row, or null when there are no
            // rows, unlike kind 9, which throws.
            18 -> {
                val dao = source as SessionRatingDao
                val c = androidx.room.util.DBUtil.query(dao.database, argument as x_2, false)
                return try {
                    val agendaSessionIdIndex = w4.f_2.l(c, "agendaSessionId")
                    val ratingIndex = w4.f_2.l(c, "rating")
                    val reviewsIndex = w4.f_2.l(c, "reviews")
                    var sessionRatingDB: SessionRatingDB? = null
                    if (c.moveToFirst()) {
                        val agendaSessionId = c.getInt(agendaSessionIdIndex)
                        // rating keeps NULL as null through a nullable Float. reviews has no such
                        // check and is always read with getInt.
                        val rating = if (c.isNull(ratingIndex)) null else c.getFloat(ratingIndex)
                        sessionRatingDB = SessionRatingDB(agendaSessionId, rating, c.getInt(reviewsIndex))
                    }
                    sessionRatingDB
                } finally {
                    c.close()
                }
            }
            // Kind 21 runs one update statement taken from updateUserIdQuery and returns null.
            21 -> {
                val dao = source as SessionActionDao
                val statement = dao.updateUserIdQuery.a()
                // argument may be null. Both branches below bind at position 1, using u(1) for
                // null and w(1, value) for any other string.
                val value = argument as String?
                if (value == null) {
                    statement.u(1)
                } else {
                    statement.w(1, value)
                }
                // The value is bound before c(). x() and l() then run in that order, so l() is
                // reached only if x() returns without throwing.
                dao.database.c()
                return try {
                    statement.x()
                    (source as SessionActionDao).database.l()
                    null
                } finally {
                    // Runs whether x() succeeds or throws. h() comes first, then the statement is
                    // passed back to updateUserIdQuery through c(statement), so each statement
                    // that a() hands out is given back.
                    dao.database.h()
                    dao.updateUserIdQuery.c(statement)
                }
            }
            // These kinds have their inline branches in queryList.
            5, 6, 7, 8, 11, 16, 17 -> {
                return queryList()
            }
            // Both kinds go to queryInteger. Kind 10 returns null for no value, while 14 reaches
            // the QuizDao branch that throws instead.
            10, 14 -> {
                return queryInteger()
            }
            else -> {
                // Any kind not matched above, 27 and upward included, goes to queryList, which
                // falls to queryUserTags for kinds it doesn't list.
                return queryList()
            }
        }
    }
}
