/*
 * Immutable row value for a form: ids, display order, title, subtitle, a JSON configuration string
 * and a completed flag. equals compares all seven fields, hashCode combines the same seven in the
 * same order, and toString prints them, so two rows with equal fields are interchangeable in sets
 * and maps.
 */
package app.form;

import app.bralavo.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FormDB {


    public FormDB(int id, int componentId, int order, String title, String subtitle, String jsonConfig, boolean completed){
        this.id = id;
        this.componentId= componentId;
        this.order = order;
        this.title = title;
        this.subtitle = subtitle;
        this.jsonConfig = jsonConfig;
        this.completed = completed;
    }

    public final int id;
    public final int componentId;

    public final int order;

    public final String title;

    public final String subtitle;

    public final String jsonConfig;

    public final boolean completed;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormDB)) {
            return false;
        }
        FormDB form = (FormDB) other;
        if (id != form.id) {
            return false;
        }
        if (componentId != form.componentId) {
            return false;
        }
        if (order != form.order) {
            return false;
        }
        if (!Intrinsics.areEqual(title, form.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, form.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(jsonConfig, form.jsonConfig)) {
            return false;
        }
        // The boolean is the last field checked, and its comparison is the result.
        return completed == form.completed;
    }

    @Override
    public final int hashCode() {
        // Starts from id, componentId and order with multiplier 31. subtitle is hashed inline with
        // 0 for null, while title and jsonConfig go through HashUtils.mixStringHash.
        int hash = ((id * 31 + componentId) * 31 + order) * 31;
        int titleHash = HashUtils.mixStringHash(title, hash, 31);
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int configHash = HashUtils.mixStringHash(jsonConfig, subtitleHash, 31);
        int completedValue = completed ? 1 : 0;
        // The completed flag adds 1 for true and 0 for false, and this last term is not multiplied
        // by 31.
        return configHash + (completedValue != 0 ? 1 : completedValue);
    }

    @Override
    public final String toString() {
        return HashUtils.closeWithBoolean(new StringBuilder("FormDB(id=").append(id).append(", componentId=").append(componentId)
                .append(", order=").append(order).append(", title=").append(title).append(", subtitle=").append(subtitle)
                .append(", jsonConfig=").append(jsonConfig).append(", completed="), completed, ')');
    }
}
