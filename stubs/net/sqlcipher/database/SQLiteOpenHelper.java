// Stand-in for SQLCipher's SQLiteOpenHelper: never opens anything; each helper writes its own onCreate and onUpgrade.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

	public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

	public void close() {
	}
}
