package migrations

/** The database's old migrations (util.MeetingResponseConverter.tweens) under the name the database provider uses. */
object MeetingResponseConverter {

    @JvmField
    val migrations: Array<i1.a_2> = util.MeetingResponseConverter.tweens
}
