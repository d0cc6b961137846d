/*
 * Stores, replaces, updates and deletes UserBean rows in the `UserBean` table through Room. The
 * constructor builds three statement adapters on the shared RoomDatabase: an insert-or-replace
 * over all 43 columns, a delete keyed on `user_id`, and an update that rewrites every column of
 * the row whose `user_id` matches. Each public method runs one adapter call inside its own
 * transaction, in the same order: check the transaction state, begin, run the statement, mark
 * success, then end in `finally`. The insert and update adapters must bind the same values, in the
 * same order, as the column lists in their SQL.
 */
package com.galtavia.libservice.server.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtavia.libservice.server.entity.UserBean;

/**
 * Holds no state beyond the database handle and the three adapters, all set once in the
 * constructor and final afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBeanDao_Impl implements UserBeanDao {
  // Database shared by all three adapters; every write below is bracketed by a transaction on this
  // object.
  private final RoomDatabase __db;

  // Writes a full row; on a constraint conflict SQLite replaces the existing row instead of
  // failing, so inserting a bean that clashes with a stored one overwrites it.
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  // Deletes by `user_id` only; every other field of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  // Rewrites all columns of the row matched by `user_id`; with OR ABORT a constraint conflict
  // aborts the statement instead of replacing anything.
  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  public UserBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 43 placeholders must stay in step with `bind`: placeholder n
        // takes the n-th column, so adding or reordering a column means changing both, and the
        // update adapter as well.
        return "INSERT OR REPLACE INTO `UserBean` (`user_id`,`user_name`,`user_nickname`,`user_tel`,`user_sign`,`user_sex`,`user_exp`,`user_regtime`,`user_logintime`,`user_gold2`,`user_regip`,`user_retopic`,`user_replay`,`user_head`,`ticket_rec`,`ticket_month`,`author_nickname`,`author_info`,`exp_number`,`level`,`userlevel`,`user_finance_gold2`,`user_finance_level`,`level_end`,`signstatus`,`shelf_count`,`shelf_num`,`monthprogress`,`userlevel_end`,`user_finance_gold2_ticket`,`next_level_name`,`sign_sum`,`user_nickchance`,`userlevelorder`,`author_id`,`is_follow`,`reissue_number`,`lottery_chance`,`user_finance_exp`,`next_user_finance_gold2`,`user_finance_level_name`,`isSelected`,`push_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Values bound with bindLong have no null branch. Each String column instead checks for
        // null and binds SQL NULL, because the statement needs an explicit NULL rather than a Java
        // null string.
        stmt.bindLong(1, value.getUser_id());
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getUser_nickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_nickname());
        }
        if (value.getUser_tel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_tel());
        }
        if (value.getUser_sign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_sign());
        }
        // Parameters 6 to 9 are bound as integers, so these columns hold whole numbers whatever
        // the getters' declared types.
        stmt.bindLong(6, value.getUser_sex());
        stmt.bindLong(7, value.getUser_exp());
        stmt.bindLong(8, value.getUser_regtime());
        stmt.bindLong(9, value.getUser_logintime());
        // `user_gold2` and the other finance amounts below are bound as strings, so they are
        // stored as text rather than numbers.
        if (value.getUser_gold2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_gold2());
        }
        if (value.getUser_regip() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_regip());
        }
        stmt.bindLong(12, value.getUser_retopic());
        stmt.bindLong(13, value.getUser_replay());
        if (value.getUser_head() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUser_head());
        }
        stmt.bindLong(15, value.getTicket_rec());
        stmt.bindLong(16, value.getTicket_month());
        if (value.getAuthor_nickname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAuthor_nickname());
        }
        if (value.getAuthor_info() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthor_info());
        }
        stmt.bindLong(19, value.getExp_number());
        if (value.getLevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLevel());
        }
        if (value.getUserlevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserlevel());
        }
        if (value.getUser_finance_gold2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUser_finance_gold2());
        }
        stmt.bindLong(23, value.getUser_finance_level());
        stmt.bindLong(24, value.getLevel_end());
        stmt.bindLong(25, value.getSignstatus());
        stmt.bindLong(26, value.getShelf_count());
        stmt.bindLong(27, value.getShelf_num());
        stmt.bindLong(28, value.getMonthprogress());
        stmt.bindLong(29, value.getUserlevel_end());
        if (value.getUser_finance_gold2_ticket() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUser_finance_gold2_ticket());
        }
        if (value.getNext_level_name() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNext_level_name());
        }
        stmt.bindLong(32, value.getSign_sum());
        stmt.bindLong(33, value.getUser_nickchance());
        stmt.bindLong(34, value.getUserlevelorder());
        stmt.bindLong(35, value.getAuthor_id());
        // SQLite has no boolean type, so flags are stored as integers: `isIs_follow()` true binds
        // 1 at parameter 36, and false binds 0.
        final int _tmp;
        _tmp = value.isIs_follow() ? 1 : 0;
        stmt.bindLong(36, _tmp);
        stmt.bindLong(37, value.getReissue_number());
        stmt.bindLong(38, value.getLottery_chance());
        if (value.getUser_finance_exp() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUser_finance_exp());
        }
        stmt.bindLong(40, value.getNext_user_finance_gold2());
        if (value.getUser_finance_level_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUser_finance_level_name());
        }
        final int _tmp_1;
        // Same 1/0 mapping for `isSelected`, parameter 42.
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        final int _tmp_2;
        // `push_status` is parameter 43, the last one; the bind count must equal the 43
        // placeholders in the INSERT.
        _tmp_2 = value.isPush_status() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
      }
    };
    this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the row key; the bean's other fields play no part in choosing
        // which row is removed.
        return "DELETE FROM `UserBean` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Only parameter; a bean whose `user_id` matches no row deletes nothing.
        stmt.bindLong(1, value.getUser_id());
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // 44 placeholders: 43 in SET in the same column order as the insert, plus the `user_id` in
        // WHERE at parameter 44.
        return "UPDATE OR ABORT `UserBean` SET `user_id` = ?,`user_name` = ?,`user_nickname` = ?,`user_tel` = ?,`user_sign` = ?,`user_sex` = ?,`user_exp` = ?,`user_regtime` = ?,`user_logintime` = ?,`user_gold2` = ?,`user_regip` = ?,`user_retopic` = ?,`user_replay` = ?,`user_head` = ?,`ticket_rec` = ?,`ticket_month` = ?,`author_nickname` = ?,`author_info` = ?,`exp_number` = ?,`level` = ?,`userlevel` = ?,`user_finance_gold2` = ?,`user_finance_level` = ?,`level_end` = ?,`signstatus` = ?,`shelf_count` = ?,`shelf_num` = ?,`monthprogress` = ?,`userlevel_end` = ?,`user_finance_gold2_ticket` = ?,`next_level_name` = ?,`sign_sum` = ?,`user_nickchance` = ?,`userlevelorder` = ?,`author_id` = ?,`is_follow` = ?,`reissue_number` = ?,`lottery_chance` = ?,`user_finance_exp` = ?,`next_user_finance_gold2` = ?,`user_finance_level_name` = ?,`isSelected` = ?,`push_status` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Parameters 1 to 43 repeat the insertion binding exactly, including the NULL handling for
        // strings and the 1/0 flags, so both statements store a bean the same way.
        stmt.bindLong(1, value.getUser_id());
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getUser_nickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_nickname());
        }
        if (value.getUser_tel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_tel());
        }
        if (value.getUser_sign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_sign());
        }
        stmt.bindLong(6, value.getUser_sex());
        stmt.bindLong(7, value.getUser_exp());
        stmt.bindLong(8, value.getUser_regtime());
        stmt.bindLong(9, value.getUser_logintime());
        if (value.getUser_gold2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_gold2());
        }
        if (value.getUser_regip() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_regip());
        }
        stmt.bindLong(12, value.getUser_retopic());
        stmt.bindLong(13, value.getUser_replay());
        if (value.getUser_head() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUser_head());
        }
        stmt.bindLong(15, value.getTicket_rec());
        stmt.bindLong(16, value.getTicket_month());
        if (value.getAuthor_nickname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAuthor_nickname());
        }
        if (value.getAuthor_info() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthor_info());
        }
        stmt.bindLong(19, value.getExp_number());
        if (value.getLevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLevel());
        }
        if (value.getUserlevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserlevel());
        }
        if (value.getUser_finance_gold2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUser_finance_gold2());
        }
        stmt.bindLong(23, value.getUser_finance_level());
        stmt.bindLong(24, value.getLevel_end());
        stmt.bindLong(25, value.getSignstatus());
        stmt.bindLong(26, value.getShelf_count());
        stmt.bindLong(27, value.getShelf_num());
        stmt.bindLong(28, value.getMonthprogress());
        stmt.bindLong(29, value.getUserlevel_end());
        if (value.getUser_finance_gold2_ticket() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUser_finance_gold2_ticket());
        }
        if (value.getNext_level_name() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNext_level_name());
        }
        stmt.bindLong(32, value.getSign_sum());
        stmt.bindLong(33, value.getUser_nickchance());
        stmt.bindLong(34, value.getUserlevelorder());
        stmt.bindLong(35, value.getAuthor_id());
        // `is_follow` as 1/0 at parameter 36, as in the insert.
        final int _tmp;
        _tmp = value.isIs_follow() ? 1 : 0;
        stmt.bindLong(36, _tmp);
        stmt.bindLong(37, value.getReissue_number());
        stmt.bindLong(38, value.getLottery_chance());
        if (value.getUser_finance_exp() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUser_finance_exp());
        }
        stmt.bindLong(40, value.getNext_user_finance_gold2());
        if (value.getUser_finance_level_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUser_finance_level_name());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPush_status() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
        // WHERE takes the same `getUser_id()` value as parameter 1, so SET rewrites `user_id` to
        // the value it already holds. A bean with id 7 updates only the row with id 7, and if no
        // such row exists nothing changes and no row is added.
        stmt.bindLong(44, value.getUser_id());
      }
    };
  }

  // Inserts one bean, replacing any row it conflicts with.
  @Override
  public void insert(final UserBean userBean) {
    // Room raises an error here if this blocking call is made while a suspending transaction is
    // active on the database, instead of starting a nested blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBean.insert(userBean);
      // Marking success before `endTransaction` commits the write; if the insert throws, this is
      // skipped and `finally` ends the transaction without success, so it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path so the transaction started above is always closed, even after an
      // exception.
      __db.endTransaction();
    }
  }

  // Removes the row whose `user_id` equals the bean's; a missing row is not an error.
  @Override
  public void delete(final UserBean userBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the DELETE and returns the number of rows affected; that count is discarded,
      // so callers cannot tell whether a row was removed.
      __deletionAdapterOfUserBean.handle(userBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the bean's `user_id` with all of the bean's fields; unlike
  // insert, it never creates a row.
  @Override
  public void upData(final UserBean userBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from `handle` is dropped, so updating a missing id
      // is silent.
      __updateAdapterOfUserBean.handle(userBean);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction on both the success and the exception path; the commit happens only
      // if `setTransactionSuccessful` ran first.
      __db.endTransaction();
    }
  }
}
