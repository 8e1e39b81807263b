/*
 * Gson fills this from a quiz result object with snake_case keys.
 */
package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

data class QuizResultResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("survey_quiz_id") val quizId: Int,
    @SerializedName("points") val points: Int?,
    @SerializedName("all_points") val allPoints: Int?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
