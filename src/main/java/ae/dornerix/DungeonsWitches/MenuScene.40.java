package ae.dornerix.DungeonsWitches;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private SQLiteDatabase db;
	/**
	 * Per-unit flag levels, 0 (none), 1 (weak) or 2 (strong). It is reused on every call and must
	 * hold at least 80 entries, because indices 0 to 79 are read and written.
	 */
	private int[] uSt;

	// Rebuilds the search flags of a unit from its skills and stores them in unit_search_t
	private void unitSkillSearchUpdate(int unitId) {
		String query = "SELECT u.unit_id FROM unit_search_t u WHERE u.unit_id=" + unitId;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
			if (!cursor.moveToFirst()) {
				// No row for this unit yet: create one with all flags cleared
				String insert = "INSERT INTO unit_search_t VALUES (" + unitId
						+ ", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);";
				db.execSQL(insert);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Clear the scratch flags first: usSet only raises values, so levels from the previously
		// processed unit would otherwise carry over.
		for (int index = 0; index < 80; index++) {
			uSt[index] = 0;
		}
		// Row order does not change the result, because every flag keeps only the highest level
		// set for it.
		String skillQuery = "SELECT u.skill_id, m.atk, m.code, m.range FROM unit_skill_t u LEFT OUTER JOIN skill_m m ON u.skill_id=m.skill_id WHERE u.unit_id="
				+ unitId + " ORDER BY u.skill_id ASC";
		try {
			cursor = db.rawQuery(skillQuery, null);
			while (cursor.moveToNext()) {
				int atk = cursor.getInt(1);
				int code = cursor.getInt(2);
				int range = cursor.getInt(3);
				// No continue here, so a 200032 skill also goes on to the flag 4 check below and
				// can set flag 4 as well.
				if (code == 200032) {
					usSet(23, 1);
				}
				// Combined skills set several flags at once and skip every later check.
				if (code == 2006) {
					usSet(2, 2);
					usSet(29, 2);
					continue;
				}
				if (code == 2009) {
					usSet(2, 2);
					usSet(30, 2);
					continue;
				}
				if (code == 2011) {
					usSet(2, 2);
					usSet(28, 2);
					continue;
				}
				if (code == 2014) {
					usSet(23, 1);
					usSet(24, 1);
					continue;
				}
				if (code == 312000) {
					usSet(23, 1);
					usSet(20, 1);
					continue;
				}
				if (code == 314000) {
					usSet(23, 1);
					usSet(22, 1);
					continue;
				}
				if (code == 316000) {
					usSet(23, 1);
					usSet(20, 1);
					usSet(22, 1);
					continue;
				}
				if (code == 2012) {
					usSet(2, 2);
					usSet(5, 2);
					continue;
				}
				// Each strong check must stay above its plain check for the same code, since the
				// first match ends the row with continue. The atk thresholds differ per code (60,
				// 30 or 12).
				if (code == 107 && 60 <= atk) {
					usSet(0, 2);
					continue;
				}
				if (code == 107) {
					// Unit 1003 with skill 10614 gets level 2 on flag 0 whatever its atk is.
					if (unitId == 1003 && cursor.getInt(0) == 10614) {
						usSet(0, 2);
						continue;
					}
					usSet(0, 1);
					continue;
				}
				if (code == 117 && 60 <= atk) {
					usSet(1, 2);
					continue;
				}
				if (code == 117) {
					usSet(1, 1);
					continue;
				}
				if (code == 110 && 12 <= atk) {
					usSet(2, 2);
					continue;
				}
				if (code == 110) {
					usSet(2, 1);
					continue;
				}
				if (code == 135 && 12 <= atk) {
					usSet(3, 2);
					continue;
				}
				if (code == 135) {
					usSet(3, 1);
					continue;
				}
				// Skills 200031/200032 set flag 4: range 5 is strong, range 1 is weak
				if (code != 200031 && code != 200032 || range != 5) {
					if (code != 200031 && code != 200032 || range != 1) {
						if (code == 144 && 12 <= atk) {
							usSet(5, 2);
							continue;
						}
						if (code == 144) {
							usSet(5, 1);
							continue;
						}
						// Codes 110030 to 110999 are strong, and 110000 to 110029 fall through to
						// the weak check below.
						if (110030 <= code && code < 111000) {
							usSet(6, 2);
							continue;
						}
						if (110000 <= code && code < 111000) {
							usSet(6, 1);
							continue;
						}
						if (code == 200008) {
							usSet(7, 2);
							continue;
						}
						if (code == 200002) {
							usSet(7, 1);
							continue;
						}
						if (code == 200003) {
							usSet(7, 1);
							continue;
						}
						if (code == 200007) {
							usSet(7, 1);
							continue;
						}
						if (code == 500007 && range == 5) {
							usSet(8, 2);
							continue;
						}
						if (code == 500007 && range == 1) {
							usSet(8, 1);
							continue;
						}
						if (code == 500002 && range == 5) {
							usSet(9, 2);
							continue;
						}
						if (code == 500002 && range == 1) {
							usSet(9, 1);
							continue;
						}
						if (code == 500001 && range == 5) {
							usSet(10, 2);
							continue;
						}
						if (code == 500001 && range == 1) {
							usSet(10, 1);
							continue;
						}
						if (code == 86 && 30 <= atk) {
							usSet(11, 2);
							continue;
						}
						if (code == 86) {
							usSet(11, 1);
							continue;
						}
						if (code == 88 && 30 <= atk) {
							usSet(12, 2);
							continue;
						}
						if (code == 88) {
							usSet(12, 1);
							continue;
						}
						if (code == 76) {
							usSet(13, 2);
							continue;
						}
						if (code == 75) {
							usSet(14, 2);
							continue;
						}
						if (code == 124 && 12 <= atk) {
							usSet(15, 2);
							continue;
						}
						if (code == 124) {
							usSet(15, 1);
							continue;
						}
						if (code == 130 && 60 <= atk) {
							usSet(16, 2);
							continue;
						}
						if (code == 130) {
							usSet(16, 1);
							continue;
						}
						if (code == 200009 && range == 5) {
							usSet(17, 2);
							continue;
						}
						if (code == 200009 && range == 1) {
							usSet(17, 1);
							continue;
						}
						if (code == 200011 && range == 5) {
							usSet(17, 2);
							continue;
						}
						if (code == 200011 && range == 1) {
							usSet(17, 1);
							continue;
						}
						if (code == 200013 && range == 5) {
							usSet(17, 2);
							continue;
						}
						if (code == 200013 && range == 1) {
							usSet(17, 1);
							continue;
						}
						if (code == 112 && 60 <= atk) {
							usSet(18, 2);
							continue;
						}
						if (code == 112) {
							usSet(18, 1);
							continue;
						}
						if (code == 113 && 60 <= atk) {
							usSet(19, 2);
							continue;
						}
						if (code == 113) {
							usSet(19, 1);
							continue;
						}
						if (code == 302000 && range == 5) {
							usSet(20, 2);
							continue;
						}
						if (code == 302000 && range == 1) {
							usSet(20, 1);
							continue;
						}
						if (code == 303000 && range == 5) {
							usSet(21, 2);
							continue;
						}
						if (code == 303000 && range == 1) {
							usSet(21, 1);
							continue;
						}
						if (code == 304000 && range == 5) {
							usSet(22, 2);
							continue;
						}
						if (code == 304000 && range == 1) {
							usSet(22, 1);
							continue;
						}
						if (code == 119 && 30 <= atk) {
							usSet(24, 2);
							continue;
						}
						if (code == 119) {
							usSet(24, 1);
							continue;
						}
						// Any nonzero range counts as strong, not only range 5.
						if (code == 500021 && range != 0) {
							usSet(25, 2);
							continue;
						}
						if (code == 500021 && range == 0) {
							usSet(25, 1);
							continue;
						}
						// Reversed from the other range rules: range 1 gives level 2 here and
						// range 5 gives level 1.
						if (code == 500004 && range == 1) {
							usSet(26, 2);
							continue;
						}
						if (code == 500004 && range == 5) {
							usSet(26, 1);
							continue;
						}
						if (code == 60 && 60 <= atk) {
							usSet(27, 2);
							continue;
						}
						if (code == 60) {
							usSet(27, 1);
							continue;
						}
						if (code == 141 && 12 <= atk) {
							usSet(28, 2);
							continue;
						}
						if (code == 141) {
							usSet(28, 1);
							continue;
						}
						if (code == 142 && 12 <= atk) {
							usSet(29, 2);
							continue;
						}
						if (code == 142) {
							usSet(29, 1);
							continue;
						}
						if (code == 143 && 12 <= atk) {
							usSet(30, 2);
							continue;
						}
						if (code == 143) {
							usSet(30, 1);
							continue;
						}
						if (code == 146 && 60 <= atk) {
							usSet(31, 2);
							continue;
						}
						if (code == 146) {
							usSet(31, 1);
							continue;
						}
						// Both bounds are exclusive, so this matches 120001 to 129999.
						if (120000 < code && code < 130000) {
							usSet(32, 1);
							continue;
						}
						if (code == 140) {
							usSet(32, 1);
							continue;
						}
						if (code == 500006) {
							usSet(33, 1);
							continue;
						}
						// Exclusive bounds: matches 100041 to 100049 only.
						if (100040 < code && code < 100050) {
							usSet(34, 1);
							continue;
						}
						if (code == 100029) {
							usSet(35, 1);
							continue;
						}
						// Several different codes share flag 36. Only 500011 with a nonzero range
						// reaches level 2.
						if (code == 500011 && range != 0) {
							usSet(36, 2);
							continue;
						}
						if (code == 500011 && range == 0) {
							usSet(36, 1);
							continue;
						}
						if (code == 500014 && range == 0) {
							usSet(36, 1);
							continue;
						}
						if (code == 500013) {
							usSet(36, 1);
							continue;
						}
						if (code == 131) {
							usSet(36, 1);
							continue;
						}
						if (code == 500012) {
							usSet(37, 1);
							continue;
						}
						if (code == 65 && 30 <= atk) {
							usSet(38, 2);
							continue;
						}
						if (code == 65) {
							usSet(38, 1);
							continue;
						}
						if (code == 64 && 60 <= atk) {
							usSet(39, 2);
							continue;
						}
						if (code == 64) {
							usSet(39, 1);
							continue;
						}
						if (code == 125 && 60 <= atk) {
							usSet(40, 2);
							continue;
						}
						if (code == 125) {
							usSet(40, 1);
							continue;
						}
						if (code == 122 && 12 <= atk) {
							usSet(41, 2);
							continue;
						}
						if (code == 122) {
							usSet(41, 1);
							continue;
						}
						if (code == 116 && 30 <= atk) {
							usSet(42, 2);
							continue;
						}
						if (code == 116) {
							usSet(42, 1);
							continue;
						}
						if (code == 120 && 30 <= atk) {
							usSet(43, 2);
							continue;
						}
						if (code == 120) {
							usSet(43, 1);
							continue;
						}
						if (code == 71) {
							usSet(44, 2);
							continue;
						}
						if (code == 72) {
							usSet(45, 2);
							continue;
						}
						if (code == 73) {
							usSet(46, 2);
							continue;
						}
						if (code == 402050) {
							usSet(47, 2);
							continue;
						}
						if (code == 403050) {
							usSet(48, 2);
							continue;
						}
						if (code == 404050) {
							usSet(49, 2);
							continue;
						}
						if (code == 408020) {
							usSet(50, 2);
							continue;
						}
						if (code == 100403) {
							usSet(51, 2);
							continue;
						}
						if (code == 100404) {
							usSet(52, 2);
							continue;
						}
						if (code == 161 && 30 <= atk) {
							usSet(53, 2);
							continue;
						}
						if (code == 161) {
							usSet(53, 1);
						}
						// Rows that matched nothing in this block set no flag.
						continue;
					}
					usSet(4, 1);
					continue;
				}
				usSet(4, 2);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Builds e.g. "UPDATE unit_search_t SET search0=2, search1=0, ..., search79=0 WHERE
		// unit_id=5". It needs columns search0 to search79 to exist.
		String update = "UPDATE unit_search_t SET ";
		for (int index = 0; index < 80; index++) {
			if (index != 0) {
				update = update + ", ";
			}
			update = update + "search" + index + "=" + uSt[index];
		}
		String sql = update + " WHERE unit_id=" + unitId;
		logD(sql);
		db.execSQL(sql);
	}

	// Raises a search flag to the given level, never lowers it
	private void usSet(int index, int value) {
		int[] uSt = this.uSt;
		// Index must lie within uSt. Out-of-range indices throw.
		if (uSt[index] < value) {
			uSt[index] = value;
		}
	}
}
