package app.sqlite

import android.database.sqlite.SQLiteProgram

import q1.l_2

/**
 * Forwards each bind and close straight to the wrapped SQLiteProgram; indexes are 1-based as
 * SQLite expects.
 */
open class SqliteProgramWrapper(val program: SQLiteProgram) : l_2 {

    override fun O(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun q(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun H(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun a0(index: Int) {
        program.bindNull(index)
    }

    override fun close() {
        program.close()
    }

    override fun w(index: Int, value: Double) {
        program.bindDouble(index, value)
    }
}
