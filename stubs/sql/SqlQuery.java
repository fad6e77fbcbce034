// Stand-in for androidx.sqlite's SimpleSQLiteQuery: one SQL string without arguments.
package sql;

public class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
