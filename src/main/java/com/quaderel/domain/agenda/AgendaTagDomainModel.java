package com.quaderel.domain.agenda;

import java.io.Serializable;
import java.util.Objects;

/**
 * A tag of an agenda component: a path (track) or a place (room) of its sessions, with the colour
 * its sessions are marked in and its place among the component's tags.
 */
public final class AgendaTagDomainModel implements Serializable {
    public final int id;
    public final int componentId;
    public final String name;
    public final String color;
    public final int order;

    public AgendaTagDomainModel(int id, int componentId, String name, String color, int order) {
        this.id = id;
        this.componentId = componentId;
        this.name = name;
        this.color = color;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaTagDomainModel)) {
            return false;
        }
        AgendaTagDomainModel that = (AgendaTagDomainModel) other;
        return id == that.id && componentId == that.componentId && order == that.order
                && Objects.equals(name, that.name) && Objects.equals(color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, componentId, name, color, order);
    }

    @Override
    public String toString() {
        return "AgendaTagDomainModel(id=" + id + ", componentId=" + componentId + ", name=" + name + ", color="
                + color + ", order=" + order + ")";
    }
}
