/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface, so code written
 * against the support API can drive framework statements. Every bind, clear and close call is
 * forwarded unchanged to the wrapped program.
 */
package app.sqlite

import android.database.sqlite.SQLiteProgram

import androidx.sqlite.db.SupportSQLiteProgram

open class SqliteProgramWrapper(val program: SQLiteProgram) : SupportSQLiteProgram {

    /**
     * Indexes pass through as given, and SQLite bind indexes start at 1.
     */
    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun close() {
        program.close()
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun clearBindings() {
        program.clearBindings()
    }
}
