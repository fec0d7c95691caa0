/*
 * Collects query settings in public mutable fields and turns them into a Query when build() is
 * called. Whether query is null picks the branch: a text query or a paged one. Each call reads the
 * fields afresh, so one builder can be changed and built again.
 */
package app.data.model;

public final class QueryBuilder {
    public boolean ascending;
    public boolean exact;
    /**
     * The three int limits start at -1 and reach Query unchanged if never set.
     */
    public int maxCount = -1;
    public int pageIndex = -1;
    public int pageSize = -1;
    public String query;
    public boolean strict;
    public boolean unique;

    public Query build() {
        String queryText = this.query;
        boolean ascending = this.ascending;
        boolean unique = this.unique;
        // Only the null check decides; any non-null text takes this branch and pageIndex is
        // ignored.
        if (queryText != null) {
            boolean exact = this.exact;
            boolean strict = this.strict;
            int pageSize = this.pageSize;
            int maxCount = this.maxCount;
            // a text query takes the hash of its normalized form in place of the page index
            int hashCode = QueryKeys.normalize(queryText).hashCode();
            Query result = new Query(ascending, unique, hashCode, exact, strict, pageSize, maxCount);
            // The raw text, not its normalized form, is kept; the paging branch never assigns
            // queryText.
            result.queryText = queryText;
            return result;
        }
        int pageIndex = this.pageIndex;
        boolean exact = this.exact;
        boolean strict = this.strict;
        int pageSize = this.pageSize;
        int maxCount = this.maxCount;
        // pageIndex fills the constructor slot the text branch gives to the hash, so both kinds of
        // key share one parameter.
        return new Query(ascending, unique, pageIndex, exact, strict, pageSize, maxCount);
    }
}
