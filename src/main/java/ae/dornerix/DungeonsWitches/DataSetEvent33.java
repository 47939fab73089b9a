/*
 * Loads the three event_skit_m rows of key 3301161 into the database the caller passes in, wrapped
 * in a single transaction. The table must exist beforehand, because this helper's create and
 * upgrade callbacks are empty.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the event_skit_m rows of the area 33 quests.
 */
public class DataSetEvent33 extends SQLiteOpenHelper {

	public DataSetEvent33(Context context) {
		super(context, "DungeonsWitches4.db", null, 1);
	}

	public void masterInitializeQuestEvent(SQLiteDatabase db) {
		db.beginTransaction();
		try {
			db.execSQL("INSERT INTO event_skit_m VALUES (3301161, 0, 102, 2, 0, 0, 0, 0, \"empty\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (3301161, 1, 102, 1001, 1, 1, 1, 0, \"霧が深くて\n先が見えないな。\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (3301161, 2, 102, 1002, 1, 2, 2, 0, \"はぐれないように\n気をつけましょう。\")");
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			// The exception is printed and not rethrown, so the method returns normally with the
			// rows rolled back.
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
