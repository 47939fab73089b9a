package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the event_skit_m rows of the area 44 quests.
 */
public class DataSetEvent44 extends SQLiteOpenHelper {

	public DataSetEvent44(Context context) {
		super(context, "DungeonsWitches4.db", null, 1);
	}

	public void masterInitializeQuestEvent(SQLiteDatabase db) {
		db.beginTransaction();
		try {
			db.execSQL("INSERT INTO event_skit_m VALUES (4401161, 0, 102, 2, 0, 0, 0, 0, 'empty')");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401161, 1, 102, 1001, 1, 1, 1, 0, 'Event 44-1, page 1.')");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401161, 2, 102, 1002, 1, 2, 2, 0, '[partyname] sets out.')");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 0, 102, 2, 0, 0, 0, 0, 'empty')");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 1, 102, 1009, 1, 1, 1, 0, 'Event 44-2, page 1.')");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 2, 102, 1001, 1, 2, 2, 0, 'Event 44-2, page 2.')");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 3, 102, 0, 0, 0, 0, 0, 'item_1_3')");
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

}
