/*
 * Stores and lists search keywords through greenDAO, keeping one row per keyword with the most
 * recent search first.
 */
package com.braletro.cosmetology.util;

import com.braletro.cosmetology.entity.DaoSession;
import com.braletro.cosmetology.entity.SearchRecord;
import com.braletro.cosmetology.entity.SearchRecordDao;

import java.util.List;

public class DBUtil {

    /**
     * A keyword searched again is removed first, so it moves to the top without a duplicate.
     */
    public static void addSearchRecord(DaoSession daoSession, String keyWords) {
        SearchRecordDao dao = daoSession.getSearchRecordDao();
        dao.queryBuilder().where(SearchRecordDao.Properties.SourceKeyWords.eq(keyWords)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(new SearchRecord(null, keyWords));
    }

    public static List<SearchRecord> getAllRecord(DaoSession daoSession) {
        // Ids grow with each insert, so a descending id order puts the newest first: after a, b,
        // then a again, the ids are 3 and 2 and the list reads a, b.
        return daoSession.getSearchRecordDao().queryBuilder().orderDesc(SearchRecordDao.Properties.Id).list();
    }
}
