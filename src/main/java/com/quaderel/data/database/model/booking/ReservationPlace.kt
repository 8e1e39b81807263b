package com.quaderel.data.database.model.booking

/**
 * The booked place: the room's id, the place's (building's) name and the room's name. The REST
 * mapper names them roomId, name and roomName; the DAOs read id, buildingName and roomName.
 */
class ReservationPlace(roomId: Int, name: String, roomName: String) {
    @JvmField val id: Int = roomId
    @JvmField val buildingName: String = name
    @JvmField val roomName: String = roomName

    // The place's two parts under the names the domain model's place (BookingPlace) gives them; the
    // stored place keeps its building and room, so the room stands second.
    @JvmField val name: String = name
    @JvmField val city: String = roomName

    override fun equals(other: Any?): Boolean =
        other is ReservationPlace && id == other.id && buildingName == other.buildingName && roomName == other.roomName

    override fun hashCode(): Int = (id * 31 + buildingName.hashCode()) * 31 + roomName.hashCode()

    override fun toString(): String = "ReservationPlace(id=$id, buildingName=$buildingName, roomName=$roomName)"
}
