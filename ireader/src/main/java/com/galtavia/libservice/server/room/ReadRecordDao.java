package com.galtavia.libservice.server.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 阅读记录的相关操作接口Dao层
 * 增删改查等等
 */

@Dao
public
interface ReadRecordDao {

    /**
     * 插入阅读记录，若已经存在则直接替换
     * @param readRecord 插入对象
     * @return 返回id
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(ReadRecord readRecord);

    /**
     * 更新阅读记录
     * @param readRecord 更新对象
     */
    @Update
    void update(ReadRecord readRecord);

    /**
     * 查询所有阅读记录
     * @return 阅读对象列表
     */
    @Query("Select * from read_record")
    List<ReadRecord>getAll();

    /**
     * 根据小说id查询
     * @param id 小说id
     * @return 对应id的阅读记录
     */
    @Query("SELECT * FROM read_record WHERE novel_id = (:id)")
    ReadRecord queryById(int id);

    /**
     * 根据小说id删除阅读记录
     * @param id 删除何id
     * @return 成功删除数
     */
    @Query("DELETE from read_record WHERE novel_id = (:id)")
    int deleteById(int id);

}
