/*
 * Adds the execution calls to the program wrapper. The same SQLiteStatement is handed to the
 * superclass, so values bound through inherited methods apply to what these calls execute.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement

import androidx.sqlite.db.SupportSQLiteStatement

class SqliteStatementWrapper(val statement: SQLiteStatement) :
    SqliteProgramWrapper(statement), SupportSQLiteStatement {

    override fun executeInsert(): Long = statement.executeInsert()

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    override fun execute() = statement.execute()

    override fun simpleQueryForLong(): Long = statement.simpleQueryForLong()

    override fun simpleQueryForString(): String? = statement.simpleQueryForString()

}
