/*
 * Implements ReadRecordDao on a RoomDatabase, mapping each ReadRecord to the novel_id, chapter_id
 * and para columns of read_record. Each write runs its statement inside a transaction that is
 * marked successful only after the statement returns, so a thrown exception rolls the write back.
 * Each read acquires a RoomSQLiteQuery, walks a Cursor and releases both in finally. The insert,
 * update and delete statements are built once in the constructor and reused by every call.
 */
package com.galtavia.libservice.server.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadRecordDao_Impl implements ReadRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadRecord> __insertionAdapterOfReadRecord;

  private final EntityDeletionOrUpdateAdapter<ReadRecord> __updateAdapterOfReadRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ReadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadRecord = new EntityInsertionAdapter<ReadRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key, such as an existing novel_id, is
        // replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `read_record` (`novel_id`,`chapter_id`,`para`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadRecord value) {
        // Bind indexes are 1-based and follow the column order in the INSERT text.
        stmt.bindLong(1, value.getNovel_id());
        stmt.bindLong(2, value.getChapter_id());
        stmt.bindLong(3, value.getPara());
      }
    };
    this.__updateAdapterOfReadRecord = new EntityDeletionOrUpdateAdapter<ReadRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws and the surrounding transaction is rolled
        // back.
        return "UPDATE OR ABORT `read_record` SET `novel_id` = ?,`chapter_id` = ?,`para` = ? WHERE `novel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadRecord value) {
        stmt.bindLong(1, value.getNovel_id());
        stmt.bindLong(2, value.getChapter_id());
        stmt.bindLong(3, value.getPara());
        // The fourth parameter is the WHERE key, so a record updates the row whose novel_id equals
        // its own; if no such row exists, nothing changes.
        stmt.bindLong(4, value.getNovel_id());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from read_record WHERE novel_id = (?)";
      }
    };
  }

  @Override
  public Long insert(final ReadRecord readRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row, or -1 if the insert failed.
      final Long _result = __insertionAdapterOfReadRecord.insertAndReturnId(readRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReadRecord readRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReadRecord.handle(readRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in finally so it can be reused.
    // The result is the count of deleted rows, which is 0 when no record has that id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ReadRecord> getAll() {
    final String _sql = "Select * from read_record";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter; a missing column throws.
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novel_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      // The list is sized from the cursor count; an empty table gives an empty list, never null.
      final List<ReadRecord> _result = new ArrayList<ReadRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadRecord _item;
        final int novel_id;
        novel_id = _cursor.getInt(_cursorIndexOfNovelId);
        final int chapter_id;
        chapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        final int para;
        para = _cursor.getInt(_cursorIndexOfPara);
        _item = new ReadRecord(novel_id,chapter_id,para);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the query object to Room's shared pool, so it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public ReadRecord queryById(final int id) {
    final String _sql = "SELECT * FROM read_record WHERE novel_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novel_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      final ReadRecord _result;
      // Only the first row is read; when no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final int novel_id;
        novel_id = _cursor.getInt(_cursorIndexOfNovelId);
        final int chapter_id;
        chapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        final int para;
        para = _cursor.getInt(_cursorIndexOfPara);
        _result = new ReadRecord(novel_id,chapter_id,para);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
