package app.sqlite

import android.database.sqlite.SQLiteStatement

import q1.n_2

class SqliteStatementWrapper(val statement: SQLiteStatement) :
    SqliteProgramWrapper(statement), n_2 {

    /**
     * Returns the row ID of the inserted row, or -1 when the insert fails.
     */
    override fun r0(): Long = statement.executeInsert()

    /**
     * Returns the number of rows changed by the UPDATE or DELETE.
     */
    override fun s(): Int = statement.executeUpdateDelete()

}
