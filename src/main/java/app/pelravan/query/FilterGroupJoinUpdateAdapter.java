/*
 * Supplies the update SQL and values for a meeting_filter_groups_component_joins row, which pairs
 * a filter group id with a component id.
 */
package app.pelravan.query;

import h1.t_2;

import com.quaderel.data.database.model.meetings.FilterGroupJoin;

import n1.g_2;

public final class FilterGroupJoinUpdateAdapter extends h1.b_2<FilterGroupJoin> {
    public FilterGroupJoinUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "UPDATE OR ABORT `meeting_filter_groups_component_joins` SET `pelraVanFilterGroupId` = ?,`componentId` = ? WHERE `pelraVanFilterGroupId` = ? AND `componentId` = ?";
    }

    @Override
    public void d(g_2 statement, FilterGroupJoin entity) {
        statement.m(1, entity.pelraVanFilterGroupId);
        statement.m(2, entity.componentId);
        // Placeholders 3 and 4 repeat the entity's own pair, so a row is matched by the same
        // values it is set to, and the pair never changes.
        statement.m(3, entity.pelraVanFilterGroupId);
        statement.m(4, entity.componentId);
    }
}
