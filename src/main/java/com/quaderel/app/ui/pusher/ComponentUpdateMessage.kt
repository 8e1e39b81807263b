package com.quaderel.app.ui.pusher

/**
 * The component with [componentId] changed; [id] is the id of the changed item (the screens of a
 * component compare it with the component's id to decide whether to reload).
 */
class ComponentUpdateMessage(componentId: Int, @JvmField val id: Int) : PusherMessageModel(componentId) {
    override fun equals(other: Any?) = other is ComponentUpdateMessage && other.componentId == componentId && other.id == id
    override fun hashCode() = 31 * componentId + id
    override fun toString() = "ComponentUpdateMessage(componentId=$componentId, id=$id)"
}
