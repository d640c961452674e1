/*
 * Stand-in for LitePal's FluentQuery (org.litepal), which no registry here serves: a where clause
 * whose first string is the condition and the rest its bound values.
 */
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String selection;
    private final String[] args;

    FluentQuery(String... conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, selection, args, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePal.query(modelClass, selection, args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
