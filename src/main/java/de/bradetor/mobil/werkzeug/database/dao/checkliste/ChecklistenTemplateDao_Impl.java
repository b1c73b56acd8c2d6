package de.bradetor.mobil.werkzeug.database.dao.checkliste;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate;
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall;
import de.bradetor.mobil.werkzeug.database.LocalDateConverter;
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.LocalDate;

/**
 * Room DAO for ChecklistenTemplate. getTemplatesForWartungsintervalle pairs each template with the
 * Wartungsintervall whose name occurs as a whole word in the template name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklistenTemplateDao_Impl implements ChecklistenTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChecklistenTemplate> __insertionAdapterOfChecklistenTemplate;

  private final EntityDeletionOrUpdateAdapter<ChecklistenTemplate> __deletionAdapterOfChecklistenTemplate;

  private final EntityDeletionOrUpdateAdapter<ChecklistenTemplate> __updateAdapterOfChecklistenTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public ChecklistenTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistenTemplate = new EntityInsertionAdapter<ChecklistenTemplate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChecklistenTemplate` (`uuid`,`dataUuid`,`bezeichnung`,`anzahlZeilen`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenTemplate value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getDataUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataUuid());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBezeichnung());
        }
        stmt.bindLong(4, value.getAnzahlZeilen());
      }
    };
    this.__deletionAdapterOfChecklistenTemplate = new EntityDeletionOrUpdateAdapter<ChecklistenTemplate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChecklistenTemplate` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenTemplate value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfChecklistenTemplate = new EntityDeletionOrUpdateAdapter<ChecklistenTemplate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChecklistenTemplate` SET `uuid` = ?,`dataUuid` = ?,`bezeichnung` = ?,`anzahlZeilen` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenTemplate value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getDataUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataUuid());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBezeichnung());
        }
        stmt.bindLong(4, value.getAnzahlZeilen());
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChecklistenTemplate WHERE uuid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChecklistenTemplate checklistenTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChecklistenTemplate.insertAndReturnId(checklistenTemplate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ChecklistenTemplate... checklistenTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfChecklistenTemplate.insertAndReturnIdsArray(checklistenTemplate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ChecklistenTemplate> checklistenTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChecklistenTemplate.insertAndReturnIdsList(checklistenTemplate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChecklistenTemplate checklistenTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChecklistenTemplate.handle(checklistenTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChecklistenTemplate checklistenTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChecklistenTemplate.handle(checklistenTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final ChecklistenTemplate value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfChecklistenTemplate.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChecklistenTemplate>> getAll() {
    final String _sql = "SELECT * FROM ChecklistenTemplate nt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChecklistenTemplate"}, false, new Callable<List<ChecklistenTemplate>>() {
      @Override
      public List<ChecklistenTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
          final List<ChecklistenTemplate> _result = new ArrayList<ChecklistenTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistenTemplate _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item = new ChecklistenTemplate(_tmpUuid);
            final String _tmpDataUuid;
            if (_cursor.isNull(_cursorIndexOfDataUuid)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
            }
            _item.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item.setBezeichnung(_tmpBezeichnung);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
            _item.setAnzahlZeilen(_tmpAnzahlZeilen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChecklistenTemplateWithIntervall>> getTemplatesForWartungsintervalle(final List<String> wartungsintervalle) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ChecklistenTemplate ct LEFT JOIN Wartungsintervall wi on ( ' ' || ct.bezeichnung like ( '% ' || wi.bezeichnung || ' %') or ' ' || ct.bezeichnung like ( wi.bezeichnung || ' %') OR ' ' || ct.bezeichnung like ( '% ' || wi.bezeichnung)) WHERE wi.uuid IN (");
    final int _inputSize0 = wartungsintervalle == null ? 1 : wartungsintervalle.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (wartungsintervalle == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : wartungsintervalle) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChecklistenTemplate","Wartungsintervall"}, new Callable<List<ChecklistenTemplateWithIntervall>>() {
      @Override
      public List<ChecklistenTemplateWithIntervall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both tables have uuid and bezeichnung, so the columns are read by position: ChecklistenTemplate
          // 0-3, then Wartungsintervall 4-8.
          final List<ChecklistenTemplateWithIntervall> _result = new ArrayList<ChecklistenTemplateWithIntervall>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistenTemplateWithIntervall _item;
            final Wartungsintervall _tmpWartungsIntervall;
            if (!(_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
              final String _tmpUuid;
              if (_cursor.isNull(4)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(4);
              }
              final String _tmpBezeichnung;
              if (_cursor.isNull(5)) {
                _tmpBezeichnung = null;
              } else {
                _tmpBezeichnung = _cursor.getString(5);
              }
              final LocalDate _tmpNextDate;
              final String _tmp_2;
              if (_cursor.isNull(6)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(6);
              }
              _tmpNextDate = LocalDateConverter.toLocalDate(_tmp_2);
              final String _tmpInternerPruefer;
              if (_cursor.isNull(7)) {
                _tmpInternerPruefer = null;
              } else {
                _tmpInternerPruefer = _cursor.getString(7);
              }
              final String _tmpWerkzeugUuid;
              if (_cursor.isNull(8)) {
                _tmpWerkzeugUuid = null;
              } else {
                _tmpWerkzeugUuid = _cursor.getString(8);
              }
              _tmpWartungsIntervall = new Wartungsintervall(_tmpUuid,_tmpBezeichnung,_tmpNextDate,_tmpInternerPruefer,_tmpWerkzeugUuid);
            } else {
              _tmpWartungsIntervall = null;
            }
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            _item = new ChecklistenTemplateWithIntervall(_tmpUuid,_tmpWartungsIntervall);
            final String _tmpDataUuid;
            if (_cursor.isNull(1)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(1);
            }
            _item.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(2)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(2);
            }
            _item.setBezeichnung(_tmpBezeichnung);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(3);
            _item.setAnzahlZeilen(_tmpAnzahlZeilen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ChecklistenTemplate> get(final String uuid) {
    final String _sql = "SELECT * FROM ChecklistenTemplate WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChecklistenTemplate"}, false, new Callable<ChecklistenTemplate>() {
      @Override
      public ChecklistenTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
          final ChecklistenTemplate _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result = new ChecklistenTemplate(_tmpUuid);
            final String _tmpDataUuid;
            if (_cursor.isNull(_cursorIndexOfDataUuid)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
            }
            _result.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _result.setBezeichnung(_tmpBezeichnung);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
            _result.setAnzahlZeilen(_tmpAnzahlZeilen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChecklistenTemplate getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM ChecklistenTemplate WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
      final ChecklistenTemplate _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result = new ChecklistenTemplate(_tmpUuid);
        final String _tmpDataUuid;
        if (_cursor.isNull(_cursorIndexOfDataUuid)) {
          _tmpDataUuid = null;
        } else {
          _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
        }
        _result.setDataUuid(_tmpDataUuid);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmpBezeichnung);
        final int _tmpAnzahlZeilen;
        _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
        _result.setAnzahlZeilen(_tmpAnzahlZeilen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
