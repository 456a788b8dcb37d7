/*
 * Implements the unit info storage interface on a Room database over the SQLite table unit_info,
 * whose seventeen columns map one to one onto UnitInfoEntity fields. The constructor builds an
 * insert-or-replace adapter, a delete adapter and an update adapter both matched on club_id, and a
 * shared delete-all statement. The write methods run these inside a transaction that commits only
 * when every row succeeds. The three read methods run a select, resolve column indexes by name
 * once, and rebuild entities, turning the features, work time and sub-staff columns back from JSON
 * text through the list transformers. Writes and reads must therefore keep the same column order
 * and conversions.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.DbSimpleItem;
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.DbWorkTime;
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.SimpleItemListTransformer;
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.StringListTransformer;
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.UnitInfoEntity;
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.WorkTimeListTransformer;

/**
 * Each public operation runs Room's suspending-transaction check before touching the database, and
 * every acquired statement or cursor is released in a finally block, so a thrown exception cannot
 * leave one held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitInfoDao_Impl implements UnitInfoDao {
  // Database that owns the connection, the transactions and statement compilation; every helper
  // below is bound to this same instance, so all operations share its transaction state.
  private final RoomDatabase __db;

  // Writes whole entities; because the statement is INSERT OR REPLACE, a row that conflicts with
  // an existing row on a unique or primary key constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<UnitInfoEntity> __insertionAdapterOfUnitInfoEntity;

  // Deletes by club_id only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UnitInfoEntity> __deletionAdapterOfUnitInfoEntity;

  // Rewrites all seventeen columns of the row whose club_id matches the entity's club id.
  private final EntityDeletionOrUpdateAdapter<UnitInfoEntity> __updateAdapterOfUnitInfoEntity;

  // Parameterless statement that clears the table; SharedSQLiteStatement hands out a compiled
  // statement for reuse, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all statement helpers up front; none of them touches the database until one of the
  // operations below runs it.
  public UnitInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitInfoEntity = new EntityInsertionAdapter<UnitInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventeen column names set placeholder positions 1 to 17, and bind must fill them in
        // the same order; adding a column means changing this list, both bind methods, the update
        // SET list and the three readers.
        return "INSERT OR REPLACE INTO `unit_info` (`club_id`,`club_title`,`read_only`,`dressing_time_before`,`dressing_time_after`,`features`,`work_time`,`staff_id`,`staff_title`,`staff_photo`,`staff_phone`,`staff_role`,`staff_sub_staffs`,`currency_code`,`currency_symbol`,`currency_title`,`currency_short`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitInfoEntity value) {
        // A null text field is stored as NULL rather than being handed to bindString, so it reads
        // back as null.
        if (value.clubId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.clubId);
        }
        if (value.clubTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clubTitle);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0, and the readers
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.readOnly ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Dressing times are primitive ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(4, value.dressingTimeBefore);
        stmt.bindLong(5, value.dressingTimeAfter);
        // List fields are stored as JSON text from the shared transformer; if the transformer
        // returns null the column gets NULL, and the readers pass that null back to the same
        // transformer's fromJson.
        final String _tmp_1 = StringListTransformer.INSTANCE.toJson(value.features);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Work time entries follow the same JSON-text round trip in column 7, through their own
        // transformer.
        final String _tmp_2 = WorkTimeListTransformer.INSTANCE.toJson(value.workTime);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.staffId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.staffId);
        }
        if (value.staffTitle == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.staffTitle);
        }
        if (value.staffPhoto == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.staffPhoto);
        }
        if (value.staffPhone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.staffPhone);
        }
        if (value.staffRole == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.staffRole);
        }
        // Sub-staff items are stored as JSON in column 13; all three JSON columns must use the
        // same transformer on write and read.
        final String _tmp_3 = SimpleItemListTransformer.INSTANCE.toJson(value.staffSubStaffs);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Currency fields fill the last four positions, 14 to 17.
        if (value.currencyCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.currencyCode);
        }
        if (value.currencySymbol == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.currencySymbol);
        }
        if (value.currencyTitle == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.currencyTitle);
        }
        if (value.currencyShort == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.currencyShort);
        }
      }
    };
    this.__deletionAdapterOfUnitInfoEntity = new EntityDeletionOrUpdateAdapter<UnitInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the club id is bound, so deleting an entity with a null club id matches no rows,
        // because NULL never equals anything in SQL.
        return "DELETE FROM `unit_info` WHERE `club_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitInfoEntity value) {
        if (value.clubId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.clubId);
        }
      }
    };
    this.__updateAdapterOfUnitInfoEntity = new EntityDeletionOrUpdateAdapter<UnitInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw. Inside the caller's
        // transaction, that throw ends the transaction without a commit. The WHERE placeholder is
        // position 18.
        return "UPDATE OR ABORT `unit_info` SET `club_id` = ?,`club_title` = ?,`read_only` = ?,`dressing_time_before` = ?,`dressing_time_after` = ?,`features` = ?,`work_time` = ?,`staff_id` = ?,`staff_title` = ?,`staff_photo` = ?,`staff_phone` = ?,`staff_role` = ?,`staff_sub_staffs` = ?,`currency_code` = ?,`currency_symbol` = ?,`currency_title` = ?,`currency_short` = ? WHERE `club_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitInfoEntity value) {
        // Positions 1 to 17 repeat the insert binding exactly, so the SET list must stay aligned
        // with the insert column list.
        if (value.clubId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.clubId);
        }
        if (value.clubTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clubTitle);
        }
        final int _tmp;
        _tmp = value.readOnly ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.dressingTimeBefore);
        stmt.bindLong(5, value.dressingTimeAfter);
        final String _tmp_1 = StringListTransformer.INSTANCE.toJson(value.features);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = WorkTimeListTransformer.INSTANCE.toJson(value.workTime);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.staffId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.staffId);
        }
        if (value.staffTitle == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.staffTitle);
        }
        if (value.staffPhoto == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.staffPhoto);
        }
        if (value.staffPhone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.staffPhone);
        }
        if (value.staffRole == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.staffRole);
        }
        final String _tmp_3 = SimpleItemListTransformer.INSTANCE.toJson(value.staffSubStaffs);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (value.currencyCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.currencyCode);
        }
        if (value.currencySymbol == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.currencySymbol);
        }
        if (value.currencyTitle == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.currencyTitle);
        }
        if (value.currencyShort == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.currencyShort);
        }
        // The club id is bound a second time, for the WHERE clause. For example, an entity with
        // club id "A" sets club_id to "A" and updates only the row whose club_id is already "A".
        // An entity with a club id absent from the table, or a null one, updates nothing.
        if (value.clubId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.clubId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM unit_info";
        return _query;
      }
    };
  }

  // Deletes every passed entity inside one transaction: if any delete throws,
  // setTransactionSuccessful is skipped and endTransaction rolls all of them back. With no items,
  // the transaction commits having changed nothing.
  @Override
  public void deleteItems(UnitInfoEntity... items) {
    // Room's check against making this blocking call inside a suspending transaction from the
    // wrong thread; it runs first, so the call fails before anything is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and returns a summed row count, which is
      // dropped here, so callers cannot tell how many rows went.
      __deletionAdapterOfUnitInfoEntity.handleMultiple(items);
      // Marks the transaction for commit only after every row was handled; endTransaction in
      // finally then commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, taken from executeUpdateDelete; for example, a table with
  // three rows yields 3, and an empty table yields 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released last in finally, after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count is returned only after setTransactionSuccessful; a failure here skips both the
      // commit and the return.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Inserts or replaces each entity in one transaction, so the batch is saved fully or not at all.
  // An entity that conflicts with an existing row on a unique key replaces that row rather than
  // adding a duplicate.
  @Override
  public void saveItems(UnitInfoEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert runs the statement once per element; an empty array inserts nothing and still
      // commits.
      __insertionAdapterOfUnitInfoEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each passed entity's row by club id in one transaction. Entities with no matching row
  // change nothing and raise no error, while a constraint failure under OR ABORT throws and rolls
  // back the whole batch.
  @Override
  public void updateItems(UnitInfoEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The summed count of updated rows from handleMultiple is discarded, so callers cannot learn
      // whether any row matched.
      __updateAdapterOfUnitInfoEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row with no ordering, so list order is whatever SQLite returns; an empty table
  // gives an empty list, never null.
  @Override
  public List<UnitInfoEntity> getAll() {
    final String _sql = "select * from unit_info ";
    // The query takes zero bind arguments; the query object comes from Room's pool and is released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without a cancellation signal (null) and without being copied into a
    // new cursor (false).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails here instead of filling the wrong
      // fields.
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "club_id");
      final int _cursorIndexOfClubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "club_title");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfDressingTimeBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "dressing_time_before");
      final int _cursorIndexOfDressingTimeAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "dressing_time_after");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfStaffTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_title");
      final int _cursorIndexOfStaffPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_photo");
      final int _cursorIndexOfStaffPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_phone");
      final int _cursorIndexOfStaffRole = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_role");
      final int _cursorIndexOfStaffSubStaffs = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sub_staffs");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfCurrencyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title");
      final int _cursorIndexOfCurrencyShort = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_short");
      // The cursor's row count pre-sizes the list.
      final List<UnitInfoEntity> _result = new ArrayList<UnitInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitInfoEntity _item;
        final String _tmpClubId;
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getString(_cursorIndexOfClubId);
        }
        final String _tmpClubTitle;
        if (_cursor.isNull(_cursorIndexOfClubTitle)) {
          _tmpClubTitle = null;
        } else {
          _tmpClubTitle = _cursor.getString(_cursorIndexOfClubTitle);
        }
        final boolean _tmpReadOnly;
        final int _tmp;
        // The three integer columns are read without a null check, so they rely on the column
        // holding a number. read_only becomes true for any nonzero value, e.g. 1 maps to true and
        // 0 to false.
        _tmp = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp != 0;
        final int _tmpDressingTimeBefore;
        _tmpDressingTimeBefore = _cursor.getInt(_cursorIndexOfDressingTimeBefore);
        final int _tmpDressingTimeAfter;
        _tmpDressingTimeAfter = _cursor.getInt(_cursorIndexOfDressingTimeAfter);
        final List<String> _tmpFeatures;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        // The JSON text, or null when the column is NULL, goes to the transformer, which decides
        // what an absent list becomes.
        _tmpFeatures = StringListTransformer.INSTANCE.fromJson(_tmp_1);
        final List<DbWorkTime> _tmpWorkTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _tmpWorkTime = WorkTimeListTransformer.INSTANCE.fromJson(_tmp_2);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpStaffTitle;
        if (_cursor.isNull(_cursorIndexOfStaffTitle)) {
          _tmpStaffTitle = null;
        } else {
          _tmpStaffTitle = _cursor.getString(_cursorIndexOfStaffTitle);
        }
        final String _tmpStaffPhoto;
        if (_cursor.isNull(_cursorIndexOfStaffPhoto)) {
          _tmpStaffPhoto = null;
        } else {
          _tmpStaffPhoto = _cursor.getString(_cursorIndexOfStaffPhoto);
        }
        final String _tmpStaffPhone;
        if (_cursor.isNull(_cursorIndexOfStaffPhone)) {
          _tmpStaffPhone = null;
        } else {
          _tmpStaffPhone = _cursor.getString(_cursorIndexOfStaffPhone);
        }
        final String _tmpStaffRole;
        if (_cursor.isNull(_cursorIndexOfStaffRole)) {
          _tmpStaffRole = null;
        } else {
          _tmpStaffRole = _cursor.getString(_cursorIndexOfStaffRole);
        }
        final List<DbSimpleItem> _tmpStaffSubStaffs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffSubStaffs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffSubStaffs);
        }
        _tmpStaffSubStaffs = SimpleItemListTransformer.INSTANCE.fromJson(_tmp_3);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        final String _tmpCurrencyTitle;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitle)) {
          _tmpCurrencyTitle = null;
        } else {
          _tmpCurrencyTitle = _cursor.getString(_cursorIndexOfCurrencyTitle);
        }
        final String _tmpCurrencyShort;
        if (_cursor.isNull(_cursorIndexOfCurrencyShort)) {
          _tmpCurrencyShort = null;
        } else {
          _tmpCurrencyShort = _cursor.getString(_cursorIndexOfCurrencyShort);
        }
        // Arguments are passed in the same order as the seventeen insert columns, so the entity
        // constructor must take them in that order.
        _item = new UnitInfoEntity(_tmpClubId,_tmpClubTitle,_tmpReadOnly,_tmpDressingTimeBefore,_tmpDressingTimeAfter,_tmpFeatures,_tmpWorkTime,_tmpStaffId,_tmpStaffTitle,_tmpStaffPhoto,_tmpStaffPhone,_tmpStaffRole,_tmpStaffSubStaffs,_tmpCurrencyCode,_tmpCurrencySymbol,_tmpCurrencyTitle,_tmpCurrencyShort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if decoding a row throws, so
      // neither is left held.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose club_id equals the argument, or null when none matches; limit 1
  // stops after one row.
  @Override
  public UnitInfoEntity getByClubId(String clubId) {
    final String _sql = "select * from unit_info where club_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and club_id = NULL is never true in SQL, so passing null
    // always returns null, even if rows with a NULL club id exist.
    if (clubId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clubId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "club_id");
      final int _cursorIndexOfClubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "club_title");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfDressingTimeBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "dressing_time_before");
      final int _cursorIndexOfDressingTimeAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "dressing_time_after");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfStaffTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_title");
      final int _cursorIndexOfStaffPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_photo");
      final int _cursorIndexOfStaffPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_phone");
      final int _cursorIndexOfStaffRole = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_role");
      final int _cursorIndexOfStaffSubStaffs = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sub_staffs");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfCurrencyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title");
      final int _cursorIndexOfCurrencyShort = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_short");
      final UnitInfoEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return below; decoding
      // the row repeats the steps in getAll.
      if(_cursor.moveToFirst()) {
        final String _tmpClubId;
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getString(_cursorIndexOfClubId);
        }
        final String _tmpClubTitle;
        if (_cursor.isNull(_cursorIndexOfClubTitle)) {
          _tmpClubTitle = null;
        } else {
          _tmpClubTitle = _cursor.getString(_cursorIndexOfClubTitle);
        }
        final boolean _tmpReadOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp != 0;
        final int _tmpDressingTimeBefore;
        _tmpDressingTimeBefore = _cursor.getInt(_cursorIndexOfDressingTimeBefore);
        final int _tmpDressingTimeAfter;
        _tmpDressingTimeAfter = _cursor.getInt(_cursorIndexOfDressingTimeAfter);
        final List<String> _tmpFeatures;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = StringListTransformer.INSTANCE.fromJson(_tmp_1);
        final List<DbWorkTime> _tmpWorkTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _tmpWorkTime = WorkTimeListTransformer.INSTANCE.fromJson(_tmp_2);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpStaffTitle;
        if (_cursor.isNull(_cursorIndexOfStaffTitle)) {
          _tmpStaffTitle = null;
        } else {
          _tmpStaffTitle = _cursor.getString(_cursorIndexOfStaffTitle);
        }
        final String _tmpStaffPhoto;
        if (_cursor.isNull(_cursorIndexOfStaffPhoto)) {
          _tmpStaffPhoto = null;
        } else {
          _tmpStaffPhoto = _cursor.getString(_cursorIndexOfStaffPhoto);
        }
        final String _tmpStaffPhone;
        if (_cursor.isNull(_cursorIndexOfStaffPhone)) {
          _tmpStaffPhone = null;
        } else {
          _tmpStaffPhone = _cursor.getString(_cursorIndexOfStaffPhone);
        }
        final String _tmpStaffRole;
        if (_cursor.isNull(_cursorIndexOfStaffRole)) {
          _tmpStaffRole = null;
        } else {
          _tmpStaffRole = _cursor.getString(_cursorIndexOfStaffRole);
        }
        final List<DbSimpleItem> _tmpStaffSubStaffs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffSubStaffs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffSubStaffs);
        }
        _tmpStaffSubStaffs = SimpleItemListTransformer.INSTANCE.fromJson(_tmp_3);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        final String _tmpCurrencyTitle;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitle)) {
          _tmpCurrencyTitle = null;
        } else {
          _tmpCurrencyTitle = _cursor.getString(_cursorIndexOfCurrencyTitle);
        }
        final String _tmpCurrencyShort;
        if (_cursor.isNull(_cursorIndexOfCurrencyShort)) {
          _tmpCurrencyShort = null;
        } else {
          _tmpCurrencyShort = _cursor.getString(_cursorIndexOfCurrencyShort);
        }
        _result = new UnitInfoEntity(_tmpClubId,_tmpClubTitle,_tmpReadOnly,_tmpDressingTimeBefore,_tmpDressingTimeAfter,_tmpFeatures,_tmpWorkTime,_tmpStaffId,_tmpStaffTitle,_tmpStaffPhoto,_tmpStaffPhone,_tmpStaffRole,_tmpStaffSubStaffs,_tmpCurrencyCode,_tmpCurrencySymbol,_tmpCurrencyTitle,_tmpCurrencyShort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getByClubId but on staff_id; if several rows share a staff id, which one comes
  // back is not fixed, because the query has no ORDER BY.
  @Override
  public UnitInfoEntity getByStaffId(String staffId) {
    final String _sql = "select * from unit_info where staff_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the club id, a null staff id matches no row and yields null.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "club_id");
      final int _cursorIndexOfClubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "club_title");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfDressingTimeBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "dressing_time_before");
      final int _cursorIndexOfDressingTimeAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "dressing_time_after");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfStaffTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_title");
      final int _cursorIndexOfStaffPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_photo");
      final int _cursorIndexOfStaffPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_phone");
      final int _cursorIndexOfStaffRole = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_role");
      final int _cursorIndexOfStaffSubStaffs = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_sub_staffs");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfCurrencyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title");
      final int _cursorIndexOfCurrencyShort = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_short");
      final UnitInfoEntity _result;
      // Decoding repeats the getAll steps for a single row, so a change to the column mapping must
      // be made in all three readers.
      if(_cursor.moveToFirst()) {
        final String _tmpClubId;
        if (_cursor.isNull(_cursorIndexOfClubId)) {
          _tmpClubId = null;
        } else {
          _tmpClubId = _cursor.getString(_cursorIndexOfClubId);
        }
        final String _tmpClubTitle;
        if (_cursor.isNull(_cursorIndexOfClubTitle)) {
          _tmpClubTitle = null;
        } else {
          _tmpClubTitle = _cursor.getString(_cursorIndexOfClubTitle);
        }
        final boolean _tmpReadOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp != 0;
        final int _tmpDressingTimeBefore;
        _tmpDressingTimeBefore = _cursor.getInt(_cursorIndexOfDressingTimeBefore);
        final int _tmpDressingTimeAfter;
        _tmpDressingTimeAfter = _cursor.getInt(_cursorIndexOfDressingTimeAfter);
        final List<String> _tmpFeatures;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = StringListTransformer.INSTANCE.fromJson(_tmp_1);
        final List<DbWorkTime> _tmpWorkTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _tmpWorkTime = WorkTimeListTransformer.INSTANCE.fromJson(_tmp_2);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpStaffTitle;
        if (_cursor.isNull(_cursorIndexOfStaffTitle)) {
          _tmpStaffTitle = null;
        } else {
          _tmpStaffTitle = _cursor.getString(_cursorIndexOfStaffTitle);
        }
        final String _tmpStaffPhoto;
        if (_cursor.isNull(_cursorIndexOfStaffPhoto)) {
          _tmpStaffPhoto = null;
        } else {
          _tmpStaffPhoto = _cursor.getString(_cursorIndexOfStaffPhoto);
        }
        final String _tmpStaffPhone;
        if (_cursor.isNull(_cursorIndexOfStaffPhone)) {
          _tmpStaffPhone = null;
        } else {
          _tmpStaffPhone = _cursor.getString(_cursorIndexOfStaffPhone);
        }
        final String _tmpStaffRole;
        if (_cursor.isNull(_cursorIndexOfStaffRole)) {
          _tmpStaffRole = null;
        } else {
          _tmpStaffRole = _cursor.getString(_cursorIndexOfStaffRole);
        }
        final List<DbSimpleItem> _tmpStaffSubStaffs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffSubStaffs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffSubStaffs);
        }
        _tmpStaffSubStaffs = SimpleItemListTransformer.INSTANCE.fromJson(_tmp_3);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        final String _tmpCurrencyTitle;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitle)) {
          _tmpCurrencyTitle = null;
        } else {
          _tmpCurrencyTitle = _cursor.getString(_cursorIndexOfCurrencyTitle);
        }
        final String _tmpCurrencyShort;
        if (_cursor.isNull(_cursorIndexOfCurrencyShort)) {
          _tmpCurrencyShort = null;
        } else {
          _tmpCurrencyShort = _cursor.getString(_cursorIndexOfCurrencyShort);
        }
        _result = new UnitInfoEntity(_tmpClubId,_tmpClubTitle,_tmpReadOnly,_tmpDressingTimeBefore,_tmpDressingTimeAfter,_tmpFeatures,_tmpWorkTime,_tmpStaffId,_tmpStaffTitle,_tmpStaffPhoto,_tmpStaffPhone,_tmpStaffRole,_tmpStaffSubStaffs,_tmpCurrencyCode,_tmpCurrencySymbol,_tmpCurrencyTitle,_tmpCurrencyShort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter classes are needed from outside, since the list columns go through
  // the transformer singletons referenced directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
